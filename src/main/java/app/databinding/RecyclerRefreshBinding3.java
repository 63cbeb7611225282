package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import c.m.e_2;

/**
 * Binding whose root is the refresh layout itself, so slot 0 is refreshLayout.
 */
public class RecyclerRefreshBinding3 extends RefreshRecyclerBinding7 {
    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The list is found by id in slot 1; slot 0 is the root, whose tag is cleared below.
        sViewsWithIds.put(2131363175, 1);
    }

    public RecyclerRefreshBinding3(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerRefreshBinding3(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyRecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        a0(root);
        // invalidate all
        Q();
    }

    @Override
    public void G() {
        // Nothing is bound here; the rebind only clears the flag so O reports no pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void Q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.W();
    }
}
