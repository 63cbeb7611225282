/*
 * Binds an ImageView, a TextView and a LinearLayout with no variables. mapBindings finds the first
 * two by id and the layout in slot 0, the constructor passes all three to the parent, and
 * dirtyFlags marks whether a rebind is pending. invalidateAll() sets the flag and requests a
 * rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class ImageTextBinding4 extends ImageLinearBinding2 {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // icon_image_5 lands in slot 1 and is cast to ImageView; textView2 lands in slot 2 and is
        // cast to TextView.
        viewsWithIds.put(R.id.icon_image_5, 1);
        viewsWithIds.put(R.id.textView2, 2);
    }

    public ImageTextBinding4(DataBindingComponent component, View view) {
        // Three slots: index 0 plus the two ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    public ImageTextBinding4(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (ImageView) objs[1],
                (LinearLayout) objs[0],
                (TextView) objs[2]
        );
        // The flags are -1 until invalidateAll() sets them to 1.
        this.dirtyFlags = -1;
        // Clears the tag of the inherited container view after capture.
        this.container.setTag(null);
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
            // Nonzero, including the initial -1, means pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is used. requestRebind() runs outside the synchronized block.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
