/*
 * Concrete tabbed-screen binding. The TopBar, a tab RecyclerView and a NoScrollViewPager container
 * map to slots 1 to 3, read from an imported R class, and the LinearLayout root takes slot 0. The
 * views go to ViewPagerBinding in reverse slot order. No variables are bound, so invalidateAll
 * schedules one pass and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;

import io.rong.callkit.R;

public class ViewPagerContainerBinding extends ViewPagerBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tab_list, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ViewPagerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPagerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in reverse slot order, 3, 2, 1, to match the superclass parameters:
        // pager, then tab list, then top bar.
        super(bindingComponent, root, 0
                , (NoScrollViewPager) bindings[3]
                , (RecyclerView) bindings[2]
                , (TopBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, then setRootTag records this binding on root and
        // invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated, because the pass only resets the flag.
            dirtyFlags = 0;
        }
    }

}
