/*
 * Binds a layout with a LinearLayout root holding a TabLayout and a NoScrollViewPager, which the
 * superclass exposes. mapBindings resolves three slots: the root in 0, the tab layout in 1 and the
 * pager in 2. The array constructor casts them in that order. No expressions are bound;
 * mDirtyFlags only tracks whether a rebind requested by invalidateAll has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

public class TabPagerBinding4 extends TabPagerBinding3  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * -1 counts as pending until executeBindings first stores 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_2, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2 for view_pager, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the TabLayout and slot 2 the pager; a different mapping in sViewsWithIds
        // makes these casts fail.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (NoScrollViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has resolved it.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
