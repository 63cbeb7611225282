/*
 * Binds a search-and-refresh layout of six id-mapped views under a root linear layout. It has no
 * binding expressions, so the dirty flags only track whether a first pass is pending. The
 * constructor maps the views, casts them into the superclass in its parameter order, tags the root
 * and requests that pass through invalidateAll. executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class EditRefreshBinding extends SearchRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.left_label, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.count_text_5, 4);
        sViewsWithIds.put(R.id.refresh_layout_2, 5);
        sViewsWithIds.put(R.id.recycler_view_3, 6);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public EditRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root at slot 0 plus the six ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the id map: the search input is slot 3, the clear button slot 1,
        // the list slot 6 and the refresh layout slot 5.
        super(bindingComponent, root, 0
                , (EditText) bindings[3], (ImageView) bindings[1], (MyRecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can mark this binding dirty.
            mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does here, so hasPendingBindings returns false
            // after the first one.
            mDirtyFlags = 0;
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
