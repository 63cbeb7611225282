/*
 * Binds a five-view item layout with no variables. mapBindings places two text views, an
 * EaseImageView and a plain View into slots 1 to 4 by id and a LinearLayout into slot 0. The
 * constructor passes all five to the parent in the parent's parameter order, and dirtyFlags
 * records whether a rebind is pending. invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import androidx.databinding.DataBindingComponent;
import io.rong.callkit.R;

public class AvatarItemBinding2 extends AvatarBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_image, 1);
        viewsWithIds.put(R.id.name_text, 2);
        viewsWithIds.put(R.id.desc_text, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    public AvatarItemBinding2(DataBindingComponent component, View view) {
        // Five slots are needed: index 0 plus the ids 1 to 4 registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    public AvatarItemBinding2(DataBindingComponent component, View view, Object[] objs) {
        // The parent's parameter order is not slot order. Slot 2 comes first as a TextView, then
        // slot 1 as the EaseImageView, then slot 0 as the LinearLayout.
        super(component, view, 0,
                (TextView) objs[2],
                (EaseImageView) objs[1],
                (LinearLayout) objs[0],
                (TextView) objs[3],
                (View) objs[4]
        );
        // The flags stay at -1 until invalidateAll() sets them to 1.
        this.dirtyFlags = -1;
        // Clears the tag of the inherited infoLayout view after capture.
        this.infoLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout has no variables, so clearing the flags is the whole of executeBindings().
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag. requestRebind() runs outside the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
