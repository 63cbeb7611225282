/*
 * Binds a scrolling form with a search field, two recycler lists, header and footer layouts, and
 * three buttons that share one click listener. setListener stores the listener, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it puts the current listener on all three buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;

public class ScrollFormBinding extends ScrollListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 4 because slots 1 to 3 are the three buttons, which mapBindings finds
        // by their binding tags rather than by id.
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.list_view_2, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.header_layout_4, 9);
        sViewsWithIds.put(R.id.gridView, 10);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]
                , (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[6], (NestedScrollView) bindings[5]);
        // These three buttons carry binding tags from the layout, and the tags are cleared once
        // mapping has used them.
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.shareButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 rather than 3 still applies the listener on the first pass, because
            // executeBindings tests both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and the view update then waits for executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A listener set during this pass is
        // therefore either applied now or marks a new pass.
        android.view.View.OnClickListener listener = clickListener;

        // After construction the flags are 2, and 2 & 3 = 2, so the current listener is applied
        // even if null. After setListener the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(listener);
            this.moreButton.setOnClickListener(listener);
            this.shareButton.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
