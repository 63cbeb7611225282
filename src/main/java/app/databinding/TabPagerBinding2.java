/*
 * Binds an eight-view tabbed layout with a LinearLayout root and no bound variables. The layout
 * holds a top bar, an app bar with a head section and avatar, a tab list and a pager container.
 * mapBindings finds the root at index 0 and seven views by id at 1 to 7, and the constructor gives
 * them to the parent in its parameter order. The dirty flag only marks whether the first pass is
 * owed: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

import io.rong.callkit.R;

public class TabPagerBinding2 extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Ids are read from io.rong.callkit.R, as imported above. Indices 1 to 7 fill every slot
        // except the root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.tab_list, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag is the whole pass.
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
            // One bit for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bindings[2] first as an AppBarLayout and bindings[7], container, second
        // as a NoScrollViewPager, with bindings[1], top_bar, last as a TopBar. The casts must
        // match the layout.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (NoScrollViewPager) bindings[7], (EaseImageView) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[3], (TabRecyclerView) bindings[6], (TopBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
