/*
 * Binds a row with an image and a label inside a LinearLayout and passes them to IconRowBinding.
 * No variables are bound, so the flags only mark a pass as pending until executeBindings clears
 * them.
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

public class IconTextBinding3 extends IconRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the IDs for slots 1 and 2. The root in slot 0 is found without an ID.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon_image_4, 1);
        sViewsWithIds.put(R.id.label_text_3, 2);
    }

    public IconTextBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots, one per view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is also handed to the parent as a LinearLayout, so this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the marker tag on container. setRootTag then records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the pending flag.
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
            // A single bit is enough because nothing else needs tracking.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
