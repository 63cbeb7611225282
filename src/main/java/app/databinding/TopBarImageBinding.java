/*
 * Concrete binding for a top-bar screen with a back icon, an action text and a title text. The
 * constructor maps five slots, gives four views to the superclass and keeps the linear root; with
 * no bound variables, the dirty flag only tracks a rebind between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class TopBarImageBinding extends ActivityTopBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.back_icon_2, 2);
        viewsWithIds.put(R.id.action_text_5, 3);
        viewsWithIds.put(R.id.title_text_10, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public TopBarImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public TopBarImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes icon 2, top bar 1, then title 4 before action 3; both are TextViews, so their
        // order must match the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TopBar) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flag.
        invalidateAll();
    }
}
