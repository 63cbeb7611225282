/*
 * Concrete binding for a screen with a top bar, a paging load view and a side bar under a
 * relative-layout root. It maps four view slots, passes slots 1 to 3 to the base class and keeps
 * slot 0 as the root. The dirty flag only tracks pending passes, and setListener stores the
 * listener and schedules a pass that clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenliu.sidebar.SideBar;
import com.callezo.framework.widget.PagingLoadView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class SideBarScreenBinding extends SideBarListBinding3 {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.paging_load_view, 2);
        viewsWithIds.put(R.id.side_bar, 3);
    }

    public final RelativeLayout relativeLayout;
    /**
     * -1 marks every bit dirty, so a pass is pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public SideBarScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public SideBarScreenBinding(DataBindingComponent bindingComponent, View root,
                                final Object[] bindings) {
        // The base takes the side bar, load view and top bar in that order, which is the reverse
        // of their slot numbers 3, 2, 1.
        super(bindingComponent, root, 0, (SideBar) bindings[3]
                , (PagingLoadView) bindings[2]
                , (TopBar) bindings[1]
        );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // this layout binds no click expression: the listener is kept for the screen
        this.mClickListener = listener;
        // Because setListener leaves dirtyFlags alone and executeBindings only resets them, the
        // scheduled pass changes no view.
        requestRebind();
    }
}
