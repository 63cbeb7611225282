/*
 * Concrete binding for a layout whose only bound view is an image. It keeps a dirty-flag word that
 * marks pending work but sets nothing on the view, so a binding pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ImageViewBinding extends BaseBinding {

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ImageView imageView;

    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and no id map, so the array holds only slot 0, which is filled
        // with the tagged root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
