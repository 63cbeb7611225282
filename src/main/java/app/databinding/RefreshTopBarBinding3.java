/*
 * Binds a fixed layout with no data variables, where a root LinearLayout holds a TopBar, a
 * SmartRefreshLayout and a RecyclerView. A static table maps their ids to slots for
 * ViewDataBinding.mapBindings, and the constructor casts those slots into the superclass fields.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a pending flag.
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

public class RefreshTopBarBinding3 extends RefreshListBinding11 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.refresh_layout_3, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public RefreshTopBarBinding3(androidx.databinding.DataBindingComponent dbc, View root) {
        // 4 is slot 0 for the root plus the three ids topBar, refresh_layout_3 and list_view. A
        // slot stays null if its id is not found.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshTopBarBinding3(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // The superclass takes the list, the refresh layout and the top bar in that order, so the
        // slots are read as 3, 2, 1.
        super(dbc, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TopBar) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain view tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to a single pending bit before requestRebind() schedules the update.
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
            // The only state cleared is the pending flag, because this layout binds no values.
            this.mDirtyFlags = 0;
        }
    }
}
