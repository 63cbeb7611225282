/*
 * Binding for a relative-layout row with two icons and one text, and no binding expressions. Ids
 * map to slots 1 to 3, and mapBindings fills four slots. The root in slot 0 is kept in this
 * class's own mRootLayout field rather than passed to the superclass. Rebinding only sets and
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ImageRelativeBinding extends ImageTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 from mapBindings, which is the layout's root view.
     */
    public final RelativeLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon_4, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.right_icon_2, 3);
    }

    public ImageRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (right_icon_2) is passed before slot 2 (textView2) to fit the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than ORing it, so any earlier value is discarded.
            this.mDirtyFlags = 1;
        }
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
            // Resets the flag under the lock, so hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }
}
