package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that puts a click listener on its single text view.
 */
public class ClickableLabelBinding extends SingleTextListenerBinding {

    public static final ViewDataBinding.j_2 sIncludes = null;
    /**
     * No id map: both views are found through their binding tags, so the map is null.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRoot;
    
    // bit 0: listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ClickableLabelBinding(c.m.e_2 bindingComponent, View root) {
        // Two slots: the root and textOne.
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void G() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a listener set during binding is
            // applied on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers listener changed and full rebind; a null listener is passed on as it is.
        if ((dirtyFlags & 3L) != 0) {
            this.textOne.setOnClickListener(listener);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void Q() {
        synchronized (this) {
            // Bit 1 makes the first pass apply the listener even if none was ever set.
            mDirtyFlags = 2L;
        }
        W();
    }

    @Override
    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 4 is the id reported for this variable to change listeners.
        d(4);
        super.W();
    }

    public ClickableLabelBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // textOne's tag is cleared because it was a bound view that carried one.
        this.textOne.setTag(null);
        a0(root);
        Q();
    }

}
