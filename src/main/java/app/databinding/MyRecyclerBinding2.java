/*
 * Binds a RelativeLayout root around a NestedScrollView and a MyRecyclerView, giving both to
 * RecyclerScrollBinding. No data expression exists, so a rebind only clears dirtyFlags. The
 * constructor marks the binding dirty once, so hasPendingBindings returns true until that first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;

import io.rong.imkit.R;

import androidx.databinding.DataBindingComponent;

public class MyRecyclerBinding2 extends RecyclerScrollBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slots 1 and 2; slot 0 holds the root RelativeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.recycler_view_3, 2);
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass is just the reset that makes hasPendingBindings
        // return false.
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


    public MyRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the scroll view and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public MyRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyRecyclerView) bindings[2]
                , (NestedScrollView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done; setRootTag then stores this
        // binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
