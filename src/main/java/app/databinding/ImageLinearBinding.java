/*
 * Binding for a small layout with an icon and a title text inside a linear root, and no binding
 * expressions. Two ids map to slots 1 and 2, mapBindings fills a three-slot array, and the slots
 * go to the superclass. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings just clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ImageLinearBinding extends LinearImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;



    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_20, 1);
        sViewsWithIds.put(R.id.left_icon_5, 2);
    }

    public ImageLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon in slot 2 is passed before the root in slot 0 and the text in slot 1, to match
        // the superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the binding tag on the superclass's contentLayout view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag completes the rebind.
            this.mDirtyFlags = 0;
        }
    }
}
