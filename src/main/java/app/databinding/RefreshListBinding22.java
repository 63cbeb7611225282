/*
 * Binds a fixed layout with no data variables: a top bar, a SmartRefreshLayout and a RecyclerView
 * under a root LinearLayout. The id table feeds ViewDataBinding.mapBindings, and the constructor
 * casts the filled slots into the superclass fields. The dirty-flag methods only report whether a
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class RefreshListBinding22 extends RefreshTopBarBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public RefreshListBinding22(androidx.databinding.DataBindingComponent dbc, View root) {
        // Four slots: slot 0 for the root LinearLayout and slots 1 to 3 from the id table.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding22(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // Slots are passed in reverse table order, list 3, refresh 2, top bar 1, to match the
        // superclass parameter order.
        super(dbc, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TopBar) bindings[1]);
        // All bits set here are replaced by 1 in invalidateAll below, so hasPendingBindings
        // reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read. setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to one pending bit before requestRebind() schedules the update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
