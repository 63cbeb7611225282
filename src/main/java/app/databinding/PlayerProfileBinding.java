/*
 * Binds a profile screen of twenty-three id-mapped views under a root relative layout: a video
 * player view, several recycler lists, icons, an input field and labels. Nothing is bound by
 * expression. The constructor casts each mapped slot into the superclass field that matches its
 * type and position, tags the root and requests a first pass, and executeBindings only clears the
 * dirty flag. The id map, the array size and the cast order must change together, since a view
 * cast to the wrong type throws ClassCastException during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.R;

public class PlayerProfileBinding extends ProfileBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.top_layout_2, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.avatar_image_4, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.time_text_4, 6);
        sViewsWithIds.put(R.id.comment_list, 7);
        sViewsWithIds.put(R.id.icon_one, 8);
        sViewsWithIds.put(R.id.cover_image, 9);
        sViewsWithIds.put(R.id.gift_list, 10);
        sViewsWithIds.put(R.id.tag_list, 11);
        sViewsWithIds.put(R.id.bottom_layout_5, 12);
        sViewsWithIds.put(R.id.name_text_13, 13);
        sViewsWithIds.put(R.id.tag_layout, 14);
        sViewsWithIds.put(R.id.photo_list, 15);
        sViewsWithIds.put(R.id.bottomBar, 16);
        sViewsWithIds.put(R.id.input_text, 17);
        sViewsWithIds.put(R.id.moreIcon, 18);
        sViewsWithIds.put(R.id.back_icon_3, 19);
        sViewsWithIds.put(R.id.icon_three, 20);
        sViewsWithIds.put(R.id.iconTwo, 21);
        sViewsWithIds.put(R.id.info_layout, 22);
        // Slot 23 names its resource class in full, but it is the same class imported for the
        // other ids.
        sViewsWithIds.put(com.elvatro.user.app.R.id.welcome_text, 23);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PlayerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The size must be one more than the highest slot, or the mapping step has no room for
        // slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public PlayerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The input field is slot
        // 17, the player view slot 1, and the last argument is slot 23.
        super(bindingComponent, root, 0
                , (EditText) bindings[17], (ImageView) bindings[9], (EaseImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[21], (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[18], (LinearLayout) bindings[22], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (RecyclerView) bindings[11], (RecyclerView) bindings[15], (RecyclerView) bindings[7], (RecyclerView) bindings[10], (PlayerView) bindings[1], (RelativeLayout) bindings[12], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (GradientColorTextViewForManagerName) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[23]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root can carry a binding tag here, so only its tag is cleared before setRootTag
        // ties the root to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because this binding has no settable variables or observed
            // fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // Once this is cleared, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
