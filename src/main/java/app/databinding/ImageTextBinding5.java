/*
 * Sets up a layout with an ImageView and two TextViews whose RelativeLayout root, slot 0, goes to
 * the base class instead of a field here. mapBindings returns four slots: the root by tag, and
 * slots 1–3 by id. No values are bound. executeBindings only clears the dirty flags, and
 * invalidateAll sets them to 1 and schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ImageTextBinding5 extends ImageTextOverlayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The base class receives slot 3 before slot 2, so its first TextView parameter is the
        // view with id text_one_3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_7, 1);
        sViewsWithIds.put(R.id.text_two_2, 2);
        sViewsWithIds.put(R.id.text_one_3, 3);
    }

    /**
     * Starts non-zero, so the binding reads as pending until a pass has run.
     */
    public long mDirtyFlags = -1L;

    public ImageTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty. requestRebind then schedules the pass that clears the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImageTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // overlayLayout is the only view whose tag is cleared here, before the root is tagged with
        // this binding by setRootTag.
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
