/*
 * Binds a row layout of an icon and three TextViews in a root LinearLayout, handing them to
 * IconTextBinding5. There are no bound variables, so the flag only records that a first rebind was
 * requested, and executeBindings clears it.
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

public class ImageTextBinding8 extends IconTextBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id: title, right icon, subtitle and action text; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.title_text_19, 1);
        sViewsWithIds.put(R.id.right_icon_3, 2);
        sViewsWithIds.put(R.id.subtitle_text_11, 3);
        sViewsWithIds.put(R.id.action_text_3, 4);
    }

    public ImageTextBinding8(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public ImageTextBinding8(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor expects the image first, then title, subtitle and action text,
        // which is why slot 2 comes before slot 1.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after capture; the other views were matched by id and
        // carry none.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag marks the binding up to date.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable can dirty the binding.
            pendingFlags = 1L;
        }
        requestRebind();
    }

}
