/*
 * Concrete binding for a screen with a top bar, a tab list, a NoScrollViewPager, a shadow
 * container and a header that holds icons and texts. The two-argument constructor collects eleven
 * views into an array; the three-argument one hands ten of them to the superclass and keeps the
 * relative root. There are no bound variables, so the dirty flag only records a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.ShadowContainer;
import com.elvatro.user.app.widget.TabRecyclerView;

import io.rong.callkit.R;

public class ShadowTabBinding extends ActivityShadowBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ten ids fill slots 1 to 10; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.tabList, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.shadow_top, 4);
        viewsWithIds.put(R.id.header_layout_7, 5);
        viewsWithIds.put(R.id.backIcon, 6);
        viewsWithIds.put(R.id.name_text_12, 7);
        viewsWithIds.put(R.id.submit_text_4, 8);
        viewsWithIds.put(io.rong.imkit.R.id.tv_title, 9);
        viewsWithIds.put(R.id.avatar_icon, 10);
    }

    /**
     * There is nothing to bind, so the pass only clears the pending flag.
     */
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
        // The flag is set to nonzero before the rebind is requested, so hasPendingBindings reports
        // true until the pass runs.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ShadowTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ShadowTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: pager 3, icons 10 and 6, tab list 2,
        // header 5, shadow 4, top bar 1, then texts 7, 9 and 8.
        super(bindingComponent, root, 0, (NoScrollViewPager) bindings[3], (ImageView) bindings[10], (ImageView) bindings[6], (TabRecyclerView) bindings[2], (RelativeLayout) bindings[5], (ShadowContainer) bindings[4], (TopBar) bindings[1], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
