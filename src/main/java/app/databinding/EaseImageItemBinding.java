/*
 * Concrete list item binding. sViewsWithIds ties seven view ids to array slots 1 through 7, and
 * mapBindings fills an eight-slot array whose slot 0 is the root. The constructor hands those
 * slots to AvatarItemBinding in that class's parameter order. No variables are bound, so the
 * dirty-flag methods only record whether a pass is pending, and executeBindings just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import io.rong.callkit.R;

public class EaseImageItemBinding extends AvatarItemBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are positions in the array that mapBindings returns and must match the casts in
     * the three-argument constructor; for example, the id mapped to 7 becomes the fourth view
     * argument, a TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_4, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.left_icon_3, 3);
        sViewsWithIds.put(R.id.date_text_2, 4);
        sViewsWithIds.put(R.id.rightIcon, 5);
        sViewsWithIds.put(R.id.remark_text, 6);
        sViewsWithIds.put(R.id.name_text_9, 7);
    }

    public final LinearLayout rootLayout;
    /**
     * The flag starts with every bit set; the constructor's invalidateAll call then narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1;

    public EaseImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slot 0 for the root plus the seven mapped ids, so it must stay one
        // higher than the largest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EaseImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this layout observes no variables; the arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared after mapping, then setRootTag records this binding on
        // root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so no view changes; hasPendingBindings then reports false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

}
