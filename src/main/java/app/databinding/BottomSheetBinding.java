/*
 * Binds one click listener to three views of a layout that also has a content LinearLayout and a
 * RecyclerView. setListener stores the listener, sets dirty bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and, when
 * either bit was set, applies the current listener to titleView, subtitleView and dividerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;

import androidx.databinding.DataBindingComponent;

public class BottomSheetBinding extends ListenerListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidate; the constructor's -1
     * sets every bit until invalidateAll replaces it.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_content, 4);
        viewIdMap.put(com.elvatro.user.app.R.id.recyclerView, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setListener that runs
            // during this pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;


        // Mask 3 covers both bits. For example, after the constructor the flags are 2, and 2 & 3 =
        // 2, so the first pass wires the listener even if setListener was never called; in that
        // case null is set.
        if ((dirtyFlags & 3L) != 0) {
            titleView.setOnClickListener(listener);
            subtitleView.setOnClickListener(listener);
            dividerView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 is dropped; mask 3 in executeBindings still reacts
            // to bit 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, three views at 1 to 3 found through their binding tags, and the
        // two viewIdMap entries at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
