/*
 * Puts one shared click listener on four TextViews of a header layout. setListener stores the
 * listener in clickListener, sets bit 0x1 and requests a rebind. executeBindings then assigns that
 * listener to textA through textD. The image view in slot 5 never receives the listener. All flag
 * reads and writes go through mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ClickableHeaderBindingImpl extends ListenerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 5 is found by ID. Slots 0 to 4 come from binding tags, and the constructor
        // clears those tags.
        sViewsWithIds.put(R.id.image_view, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ClickableHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ClickableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass runs and applies clickListener as it stands at that
        // moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 still passes the 0x3 mask, so the listener
                // is applied anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks for field id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a setListener call after this point
            // marks the flags again and is picked up by a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A listener set in between is still delivered, because
        // its setter requested another pass.
        android.view.View.OnClickListener listener = clickListener;

        // For example, flags of 0x1 give 0x1 & 0x3 = 0x1, which is nonzero, so the block runs. A
        // null listener removes the handler from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textA.setOnClickListener(listener);
            this.textB.setOnClickListener(listener);
            this.textC.setOnClickListener(listener);
            this.textD.setOnClickListener(listener);
        }
    }
    // dirty flag: 0x1L listener, 0x2L all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
