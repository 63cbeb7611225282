/*
 * Binds a layout whose root is itself a SmartRefreshLayout wrapping one RecyclerView, passing both
 * to RefreshContentBinding. Nothing is bound from data, so executeBindings just clears dirtyFlags,
 * and invalidateAll sets it to 1 and schedules that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding16 extends RefreshContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Only the RecyclerView is mapped; the root refresh layout takes slot 0 without an entry
        // here.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public RefreshListBinding16(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the refresh layout root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public RefreshListBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]);
        dirtyFlags = -1L;
        // The root is reached through the superclass field refreshLayout, because this class keeps
        // no separate root field; its tag is cleared before setRootTag stores this binding on it.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
