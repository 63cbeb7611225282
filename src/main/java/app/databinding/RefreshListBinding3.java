/*
 * Binds a layout with a LinearLayout root holding a TopBar, a SmartRefreshLayout and a
 * RecyclerView, which the superclass exposes as fields. mapBindings resolves a four-slot array
 * with the root in slot 0. The array constructor passes the three children to the superclass in
 * reverse slot order. No expressions are bound; mDirtyFlags only tracks a pending rebind between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class RefreshListBinding3 extends RefreshListBinding2  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // Slots 1 to 3 follow the order of the ids here; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot, 3 for list_view, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in that order because the superclass takes the list first
        // and the top bar last. Renumbering an id in sViewsWithIds needs the matching cast changed
        // here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TopBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag has served its purpose once it is in slot 0, so it is cleared.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
