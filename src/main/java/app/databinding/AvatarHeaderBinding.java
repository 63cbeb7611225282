/*
 * Binds a layout with an image view and a text view that carry no variables, so its work here is
 * only bookkeeping. mapBindings finds the views, the constructor passes slots 1 and 2 to the
 * parent and keeps slot 0 itself, and dirtyFlags records whether a rebind is pending.
 * invalidateAll() raises the flag and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class AvatarHeaderBinding extends AvatarTextBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. For example,
     * R.id.avatar_image_7 lands in slot 1, which the constructor casts to EaseImageView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.avatar_image_7, 1);
        viewsWithIds.put(R.id.name_text_15, 2);
    }

    public AvatarHeaderBinding(DataBindingComponent component, View view) {
        // mapBindings is asked for 3 slots: index 0 plus the two ids registered above. With
        // includes null there are no included layouts to expand.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    public AvatarHeaderBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (EaseImageView) objs[1],
                (TextView) objs[2]
        );
        // The flags stay at -1 until invalidateAll() replaces them with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objs[0];
        // Slot 0 is not listed in viewsWithIds, so mapBindings finds it by its binding tag, which
        // is cleared here once the view is captured.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag. requestRebind() is called outside the synchronized block.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
