/*
 * Concrete binding for a screen with a top bar, an inner container and three text views under a
 * linear-layout root. It maps six slots, passes slots 1 to 5 to the base class and keeps slot 0 as
 * rootLayout. No expressions are bound, so a pass only clears the dirty flag that invalidateAll
 * sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

import io.rong.callkit.R;

public class TopBarFormScreenBinding extends TopBarFormBinding2 {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.container_2, 3);
        viewsWithIds.put(R.id.actionView, 4);
        viewsWithIds.put(R.id.subtitleView, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TopBarFormScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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

    public TopBarFormScreenBinding(DataBindingComponent bindingComponent, View root
            , final Object[] bindings) {
        // The base receives the container from slot 3 first, then the top bar, then the texts from
        // slots 2, 5 and 4 in that order, so changing the id map means changing these casts.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]
                , (TopBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
