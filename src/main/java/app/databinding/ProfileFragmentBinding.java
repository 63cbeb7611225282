/*
 * Binds a large screen layout with a RelativeLayout root to thirty-nine child views, including an
 * app bar, a view pager, a RecyclerView, a video player and many text and image views. The
 * two-argument constructor resolves every view into a 40-slot array. The array constructor casts
 * each slot and passes them to the superclass in its parameter order. No data expressions are
 * bound; the only state is mDirtyFlags, guarded by synchronizing on the binding, which records
 * whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

/**
 * Binding for a layout whose 40 slots are filled by mapBindings: slot 0 is the root RelativeLayout
 * and slots 1 to 39 are the views keyed in sViewsWithIds.
 */
public class ProfileFragmentBinding extends FragmentHomeBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;

    /**
     * The constructor's invalidateAll overwrites this with 1, and executeBindings resets it to 0.
     * Any nonzero value means a rebind is still outstanding.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the array constructor; for example,
        // videoPlayer maps to slot 19, which is cast to LandLayoutVideo. An id with no matching
        // view in the layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.fans_text, 3);
        sViewsWithIds.put(R.id.title_text_17, 4);
        sViewsWithIds.put(R.id.shareIcon, 5);
        sViewsWithIds.put(R.id.tv_four, 6);
        sViewsWithIds.put(R.id.age_text, 7);
        sViewsWithIds.put(R.id.status_text_4, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.countText, 10);
        sViewsWithIds.put(R.id.avatar_image_8, 11);
        sViewsWithIds.put(R.id.name_text_17, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.text_one_4, 14);
        sViewsWithIds.put(R.id.icon_two, 15);
        sViewsWithIds.put(R.id.textThree, 16);
        sViewsWithIds.put(R.id.head_layout, 17);
        sViewsWithIds.put(R.id.gift_layout, 18);
        sViewsWithIds.put(R.id.videoPlayer, 19);
        sViewsWithIds.put(R.id.leftIcon, 20);
        sViewsWithIds.put(R.id.like_layout, 21);
        sViewsWithIds.put(R.id.closeIcon, 22);
        sViewsWithIds.put(R.id.fans_layout, 23);
        sViewsWithIds.put(R.id.bio_text, 24);
        sViewsWithIds.put(R.id.bottom_bar, 25);
        sViewsWithIds.put(R.id.like_text, 26);
        sViewsWithIds.put(R.id.location_text, 27);
        sViewsWithIds.put(R.id.clear_button, 28);
        sViewsWithIds.put(R.id.right_icon, 29);
        sViewsWithIds.put(R.id.more_image, 30);
        sViewsWithIds.put(R.id.tab_list, 31);
        sViewsWithIds.put(io.rong.callkit.R.id.container, 32);
        sViewsWithIds.put(R.id.bottom_bar_2, 33);
        sViewsWithIds.put(R.id.avatarImage, 34);
        sViewsWithIds.put(R.id.search_input, 35);
        sViewsWithIds.put(R.id.tv_time, 36);
        sViewsWithIds.put(R.id.bottom_layout_4, 37);
        sViewsWithIds.put(R.id.tv_one, 38);
        sViewsWithIds.put(com.elvatro.user.app.R.id.wait_layout, 39);
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 40 equals the highest slot (39) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list opens with slot 2 (appBar) and slot 32 and ends with slot 39, following the
        // superclass parameters rather than slot order. Slots 11 and 34 are both cast to
        // EaseImageView, and slot 13 is passed as a plain View.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (NoScrollViewPager) bindings[32]
                , (CoordinatorLayout) bindings[1]
                , (EditText) bindings[35]
                , (ImageView) bindings[20]
                , (EaseImageView) bindings[34]
                , (ImageView) bindings[29]
                , (ImageView) bindings[28]
                , (ImageView) bindings[5]
                , (ImageView) bindings[22]
                , (ImageView) bindings[30]
                , (EaseImageView) bindings[11]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[31]
                , (LinearLayout) bindings[37]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[38]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[36]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (GradientColorTextViewForManagerName) bindings[14]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (LandLayoutVideo) bindings[19]
                , (RelativeLayout) bindings[39]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag was only needed for mapBindings to place it in slot 0, so it is
        // cleared here.
        this.rootLayout.setTag(null);


        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a later pass
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending state, under the same lock that
        // invalidateAll and hasPendingBindings use.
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
        // The flag is read under the lock, so a concurrent invalidateAll is never seen
        // half-applied.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
