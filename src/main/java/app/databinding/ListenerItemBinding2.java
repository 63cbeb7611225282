/*
 * Binds a row whose three text views share one click listener held by ClickableImageTextBinding.
 * setListener stores the listener and raises bit 1, and invalidateAll raises bit 2. Whenever
 * either bit is set, executeBindings attaches the current listener to all three views. The
 * listener object itself is attached, so a new listener takes effect only after a pass runs.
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

public class ListenerItemBinding2 extends ClickableImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is found by ID. The root and the three text views are located by slot
     * position and their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_view, 4);
    }

    public ListenerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 to 3 are the tagged text views, and 4 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListenerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews at slots 1, 2 and 3 share a type, so their order must match the
        // parent's parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // local fields
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared. A listener set during this pass raises bit 1 again and
        // is applied by the next pass too.
        android.view.View.OnClickListener localListener = this.clickListener;

        // For example, setListener from a clean state leaves the flags at 1, and 1 & 3 = 1 rewires
        // the views. After invalidateAll, 2 & 3 = 2 does the same. With flags of 0, nothing
        // changes.
        if ((dirtyFlags & 3L) != 0L) {
            // When clickListener is null, null is handed to each view.
            this.titleText.setOnClickListener(localListener);
            this.subtitleText.setOnClickListener(localListener);
            this.actionText.setOnClickListener(localListener);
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
            // Bit 2 is the full-rebind bit, separate from setListener's bit 1. Both pass mask 3.
            this.mDirtyFlags = 2L;
        }
        // requestRebind
        this.requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports the change to registered property callbacks with id 4, then requests the pass
        // that attaches the new listener.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
