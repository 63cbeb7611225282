/*
 * Binds a large video detail layout with a RelativeLayout root. The two-argument constructor has
 * mapBindings fill a 48-slot array. The three-argument constructor casts slots 1 to 47 to their
 * widget types, passes them to the parent class in its argument order, and keeps slot 0 as
 * rootLayout. No expressions are bound: executeBindings only clears the dirty flag, and
 * invalidateAll sets it and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class VideoDetailBinding extends MainActivityBinding {
    /**
     * Null tells mapBindings that the layout has no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view IDs to slots 1 through 38 (39 to 47 come from binding_N tags); each slot number must match the index that the
     * three-argument constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the order of this block, not the order the parent constructor needs;
        // the three-argument constructor reorders them.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.tv_four, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.info_panel, 8);
        sViewsWithIds.put(R.id.tv_red, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.countText, 12);
        sViewsWithIds.put(R.id.avatar_image_8, 13);
        sViewsWithIds.put(R.id.name_text_17, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.text_one_4, 16);
        sViewsWithIds.put(R.id.icon_two, 17);
        sViewsWithIds.put(R.id.textThree, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        // IDs from other R classes are written fully qualified; the map stores only their int
        // values.
        sViewsWithIds.put(com.elvatro.user.app.R.id.shareIcon, 20);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 21);
        sViewsWithIds.put(R.id.more_image, 22);
        sViewsWithIds.put(R.id.right_icon, 23);
        sViewsWithIds.put(R.id.view_bottom, 24);
        sViewsWithIds.put(R.id.tab_list, 25);
        sViewsWithIds.put(io.rong.callkit.R.id.container, 26);
        sViewsWithIds.put(R.id.bottom_bar_2, 27);
        sViewsWithIds.put(R.id.avatarImage, 28);
        sViewsWithIds.put(R.id.search_input, 29);
        sViewsWithIds.put(R.id.tv_time, 30);
        sViewsWithIds.put(R.id.bottom_layout_4, 31);
        sViewsWithIds.put(R.id.tv_one, 32);
        sViewsWithIds.put(com.elvatro.user.app.R.id.closeIcon, 33);
        sViewsWithIds.put(com.elvatro.user.app.R.id.filterLayout, 34);
        sViewsWithIds.put(com.elvatro.user.app.R.id.tagText, 35);
        sViewsWithIds.put(com.elvatro.user.app.R.id.subtitleText, 36);
        sViewsWithIds.put(com.elvatro.user.app.R.id.sendButton, 37);
        sViewsWithIds.put(com.elvatro.user.app.R.id.likeIcon, 38);
    }
    /**
     * Slot 0 of the mapped array, cast to RelativeLayout; a root of another type throws
     * ClassCastException during construction.
     */
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, a nonzero value, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the array size: root slot 0 plus 47 mapped slots. It must grow with the map or
        // mapBindings drops views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, sViewsWithIds));
    }

    /**
     * Clears the flag under the same lock the other two methods use; no view is updated because
     * nothing is bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock; any nonzero value, -1 or 1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind outside it. That rebind ends in
     * executeBindings, which sets the flag back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 47 is cast exactly once. For example, videoPlayer, mapped to slot 4,
        // is the 32nd view argument as a LandLayoutVideo. The tag-filled slots 39 to 47 appear
        // from the 33rd argument on, interleaved with ID slots 33 to 38.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.elvatro.user.app.widget.NoScrollViewPager) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (com.callezo.framework.widget.EaseImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.callezo.framework.widget.EaseImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elvatro.user.app.widget.TabRecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (com.elvatro.user.app.widget.GradientColorTextViewForManagerName) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (com.elvatro.user.app.widget.LandLayoutVideo) bindings[4]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[38]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapping; setRootTag then records this binding on
        // root before invalidateAll requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
