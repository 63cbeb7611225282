/*
 * Binds a layout whose root is a SmartRefreshLayout around a MyRecyclerView and passes both to
 * RefreshRecyclerBinding7. There are no variables, so invalidateAll sets one bit, requestRebind
 * schedules a pass, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class RecyclerRefreshBinding3 extends RefreshRecyclerBinding7 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the single ID, which fills slot 1. The SmartRefreshLayout root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view_3, 1);
    }

    public RecyclerRefreshBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerRefreshBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, so the parent's refreshLayout doubles as the root and
        // this class keeps no separate root field.
        super(bindingComponent, root, 0
                , (MyRecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // Clears the marker tag on the root before setRootTag records this binding there.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the pass runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
