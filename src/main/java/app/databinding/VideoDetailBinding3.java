/*
 * Binds a video detail screen whose root is a RelativeLayout. mapBindings finds seventeen views by
 * id and they are passed to VideoDetailBinding2. They include a CoordinatorLayout with an
 * AppBarLayout, the LandLayoutVideo player, a tab RecyclerView with a NoScrollViewPager, and a
 * bottom bar with an input. No data is bound: dirtyFlags is set to 1 on construction, reported by
 * hasPendingBindings and reset by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

public class VideoDetailBinding3 extends VideoDetailBinding2 {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 come from this table. The container id is taken from io.rong.callkit.R and the
     * rest from the app R class; only the int id value is used for the lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.status_text_4, 4);
        sViewsWithIds.put(R.id.title_text_14, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.video_player, 7);
        sViewsWithIds.put(R.id.clear_button, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(R.id.more_image, 10);
        sViewsWithIds.put(R.id.tab_list, 11);
        sViewsWithIds.put(io.rong.callkit.R.id.container, 12);
        sViewsWithIds.put(R.id.layout_two_2, 13);
        sViewsWithIds.put(R.id.bottom_bar_2, 14);
        sViewsWithIds.put(R.id.avatarImage, 15);
        sViewsWithIds.put(R.id.search_input, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
    }
    public final RelativeLayout rootLayout;

    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root at 0 plus the seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows VideoDetailBinding2's constructor, not slot order: appBar (2), the pager
        // from slot 12, coordinator (1), player (7), input (16), then avatar (15). Three
        // ImageViews (9, 8, 10) share a type, as do three RelativeLayouts (6, 13, 14) and four
        // TextViews, so a misplaced index compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (NoScrollViewPager) bindings[12]
            , (CoordinatorLayout) bindings[1]
            , (LandLayoutVideo) bindings[7]
            , (EditText) bindings[16]
            , (EaseImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            );
        // Cast to RelativeLayout, so the layout's root must be that type or construction throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Resetting to 0 is the entire rebind; no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
