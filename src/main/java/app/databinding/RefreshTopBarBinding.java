/*
 * Binds a LinearLayout root that holds a TopBar, a SmartRefreshLayout and a RecyclerView. The
 * constructor pulls the views into a four-slot array, passes three of them to RefreshListBinding8
 * and keeps the root. With no bound values, the dirty flag only records that a rebind is due:
 * invalidateAll sets it and requests one, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class RefreshTopBarBinding extends RefreshListBinding8 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 3. Slot 0 is the root, which is resolved without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.refresh_layout_3, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }
    public final LinearLayout rootLayout;

    public RefreshTopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order (3, 2, 1) to match the superclass constructor. A layout
        // with a different view type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (TopBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to diff, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared under the same lock that invalidateAll uses, so the two cannot interleave on the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
