/*
 * Binds a LinearLayout holding three TextViews and two RecyclerViews, passing those five views to
 * DualListBinding2 and keeping the root here. Nothing is bound from data, so executeBindings only
 * clears the dirty flags. Every child slot comes from viewIdMap, so the root is the only view
 * whose tag is cleared.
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

public class ItemTwoListBinding extends DualListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers 1 to 5 for the children; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(com.elvatro.user.app.R.id.tv_right_title, 2);
        viewIdMap.put(com.elvatro.user.app.R.id.tv_action_title, 3);
        viewIdMap.put(com.elvatro.user.app.R.id.recyclerView, 4);
        viewIdMap.put(com.elvatro.user.app.R.id.rightRecyclerView, 5);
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
            // Any nonzero value marks a rebind as pending; 1 is enough because executeBindings
            // only clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public ItemTwoListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public ItemTwoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass constructor's order, not by slot number.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
