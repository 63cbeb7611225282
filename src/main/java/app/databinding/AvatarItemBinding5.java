/*
 * Binds a layout whose RelativeLayout root holds an EaseImageView and a TextView, with no
 * variables to bind. mapBindings locates the views, the constructor hands the image and text to
 * AvatarTextBinding2, and the dirty flags only record whether a binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class AvatarItemBinding5 extends AvatarTextBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view IDs to slots 1 and 2 of the bindings array; slot 0 is always the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar_image_4, 1);
        sViewsWithIds.put(R.id.time_text_4, 2);
    }

    public AvatarItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ID-mapped views. A count of two would leave no slot 2
        // for the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AvatarItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so a pass only clears the pending flag.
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
            // Bit 1 is the only flag this class uses. hasPendingBindings reports true until the
            // next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
