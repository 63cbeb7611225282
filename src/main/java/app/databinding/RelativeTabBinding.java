/*
 * Binds a twelve-view tabbed layout with a RelativeLayout root and no bound variables. The layout
 * holds a top bar, an app bar with a head section and avatar, a tab list and a pager container.
 * mapBindings finds the root at index 0 and eleven views by id at 1 to 11, and the constructor
 * passes them to the parent in its parameter order. The dirty flag only records whether the first
 * pass has run: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.huawei.hms.scankit.R;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public class RelativeTabBinding extends ProfileTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Ids here are read from com.huawei.hms.scankit.R, except container, which uses
        // io.rong.callkit.R.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.left_layout, 6);
        sViewsWithIds.put(R.id.tab_list, 7);
        sViewsWithIds.put(io.rong.callkit.R.id.container, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.title_text_18, 10);
        sViewsWithIds.put(R.id.subtitle_text_10, 11);
    }

    public final RelativeLayout rootLayout;
    /**
     * -1 keeps bindings pending until invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    public RelativeTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // One bit for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public RelativeTabBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bindings[3] first as an AppBarLayout, then bindings[8], container, as a
        // NoScrollViewPager, and bindings[7], tab_list, later as a TabRecyclerView. Every cast
        // must match the view type at that id.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3], (NoScrollViewPager) bindings[8], (EaseImageView) bindings[5],
                (View) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TabRecyclerView) bindings[7],
                (TopBar) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root, which is located by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
