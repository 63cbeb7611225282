/*
 * Binds a three-view layout with a linear root, a TabLayout and a NoScrollViewPager, and no bound
 * variables. mapBindings finds the root at index 0 and the two ids at 1 and 2, and the constructor
 * hands them to the parent. The dirty flag only records whether the first pass has run:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

public class TabViewPagerBinding2 extends TabViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // The two ids fill indices 1 and 2, leaving only the root to be found by tag.
        sViewsWithIds.put(R.id.tab_layout_2, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 reports bindings as pending until invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    public TabViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TabViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is tab layout, then pager. A cast throws if the layout uses other view types
        // at those ids.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1], (NoScrollViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
