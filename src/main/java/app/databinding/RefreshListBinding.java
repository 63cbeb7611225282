package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

/**
 * Binds the refresh layout in slot 0 and the list in slot 1.
 *
 * Base holding a RecyclerView wrapped in a SmartRefreshLayout.
 */
public class RefreshListBinding extends RefreshRecyclerBinding2 {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        viewsWithIds.put(R.id.list_view, 1);
    }

    public RefreshListBinding(DataBindingComponent component, View view) {
        // The count 2 covers the root plus the one id mapped in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (RecyclerView) objs[1],
                (SmartRefreshLayout) objs[0]
        );
        // Stays nonzero from here until executeBindings() clears it.
        this.dirtyFlags = -1;
        // Slot 0 is the refresh layout, passed as the superclass's root field, so its tag is
        // cleared through that field.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        this.recyclerView = (RecyclerView) objs[1];
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding has and replaces the initial -1. requestRebind() is then called
            // outside the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The views are stored as passed, with no null check.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout);
        this.recyclerView = recyclerView;
    }
}
