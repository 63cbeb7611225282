/*
 * Attaches one click listener to a text view inside a LinearLayout root. setListener stores the
 * listener, sets bit 0 and schedules a rebind. executeBindings takes the flags and clears them
 * under the object lock, then sets the listener when either bit is set. The constructor gets both
 * views from mapBindings, clears their binding tags and calls invalidateAll, so the first pass
 * always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ClickableLabelBinding extends SingleTextListenerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRoot;
    
    // bit 0: listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ClickableLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 is the root and slot 1 is the tagged text view. Because
        // sViewsWithIds is null, no view is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The read and the reset share one lock. A setListener on another thread therefore either
        // lands in this pass or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // first pass sets the listener even if it is still null.
        if ((dirtyFlags & 3L) != 0) {
            this.textOne.setOnClickListener(listener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener clickListener) {
        // The field is written outside the lock. executeBindings reads it after taking the flags,
        // so the next pass picks up this value.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ClickableLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
