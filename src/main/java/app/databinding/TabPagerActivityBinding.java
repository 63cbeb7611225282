/*
 * Binds a tabbed screen whose root is a LinearLayout. A top bar, a TabRecyclerView and a
 * NoScrollViewPager container are mapped by id and passed to MainTabBinding3, and the binding
 * tracks only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

import io.rong.callkit.R;

public class TabPagerActivityBinding extends MainTabBinding3 {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids are read from io.rong.callkit.R. Each must match a view in the inflated layout;
     * otherwise its slot stays null and null is what gets passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tabList, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    public final LinearLayout rootLayout;

    public TabPagerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus topBar (1), tabList (2) and container (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows MainTabBinding3: the pager (3), then the tab list (2), then the top bar
        // (1).
        super(bindingComponent, root, 0
            , (NoScrollViewPager) bindings[3]
            , (TabRecyclerView) bindings[2]
            , (TopBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock. requestRebind after the block schedules executeBindings,
                // which resets the flag to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
