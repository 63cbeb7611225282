/*
 * Binding for a profile screen with an app bar, an avatar, three lists, a refresh layout and
 * several text views, and no binding expressions. Thirteen ids map to slots 1 to 13, and
 * mapBindings fills fourteen slots. The array constructor passes slots 1 to 13 to the superclass
 * and keeps the slot-0 root in its own field. Invalidation only sets a dirty flag and schedules a
 * rebind, and executeBindings clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class ProfileStatsBinding extends HomeRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view, whose binding tag is cleared in the constructor.
     */
    public final LinearLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout_2, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.second_list_2, 5);
        sViewsWithIds.put(R.id.left_layout, 6);
        sViewsWithIds.put(R.id.first_list_2, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.name_text_4, 9);
        sViewsWithIds.put(R.id.footer_layout_2, 10);
        sViewsWithIds.put(R.id.level_text, 11);
        sViewsWithIds.put(R.id.scoreText, 12);
        sViewsWithIds.put(R.id.listView, 13);
    }

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers slot 0 plus the thirteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional cast order is slots 2, 4, 6, 3, 8, 10, 7, 5, 13, 1, 9, 11, 12, so the
        // refresh layout in slot 1 is passed near the end. Any change to the superclass parameters
        // must keep this list in step.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (EaseImageView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12]);
        // All bits are set briefly, until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the rebind only resets the flag.
            this.mDirtyFlags = 0;
        }
    }
}
