/*
 * Binds a list row with an avatar, a badge image and four text views under a LinearLayout root,
 * handing the children to AvatarInfoBinding2. Nothing is bound from variables. invalidateAll
 * raises bit 1, requestRebind schedules a pass, and executeBindings clears the flag, which is all
 * hasPendingBindings reports on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class ImageListBinding2 extends AvatarInfoBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six IDs fill slots 1 to 6 in order, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar_image_2, 1);
        sViewsWithIds.put(R.id.time_text_3, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.count_text_6, 4);
        sViewsWithIds.put(R.id.subtitle_text_6, 5);
        sViewsWithIds.put(R.id.name_text_8, 6);
    }

    public ImageListBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ID views. A count of six would leave no slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ImageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AvatarInfoBinding2's parameter order, not slot order. Slots 2, 4, 5 and
        // 6 are all TextViews, so swapping two would not fail a cast.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
