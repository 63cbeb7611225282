/*
 * Binds a LinearLayout root that holds a TabRecyclerView and a NoScrollViewPager, passes both
 * children to TabRecyclerBinding, and keeps the root here. No values are bound, so invalidateAll,
 * requestRebind and executeBindings only set and clear one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

import androidx.databinding.DataBindingComponent;
import io.rong.callkit.R;

public class TabPagerBinding8 extends TabRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab list to slot 1 and the pager, whose ID is container, to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabList, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public TabPagerBinding8(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the tab list and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the pager from slot 2 before the tab list from slot 1. The distinct
        // casts make a swap fail at run time rather than pass silently.
        super(bindingComponent, root, 0
                , (NoScrollViewPager) bindings[2]
                , (TabRecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the pass runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
