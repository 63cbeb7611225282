/*
 * Binds an eight-view layout and forwards one click listener to the inherited titleLayout view.
 * mapBindings locates the views once into an array, and the constructor hands them to the parent
 * by index. setListener stores the listener, sets dirty bit 0 and schedules a rebind, while
 * invalidateAll sets bit 1. executeBindings snapshots and clears the bits under the lock, then
 * reapplies the listener if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ClickImageBinding extends ImageButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Index 1 has no entry in this table, so that view is found through its binding tag rather
        // than by id.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.close_icon_2, 4);
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.right_icon_4, 6);
        sViewsWithIds.put(R.id.left_icon, 7);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until a pass runs. The
     * constructor's invalidateAll then narrows it to bit 1.
     */
    public long mDirtyFlags = -1;

    public ClickImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers indices 0 to 7: the root, the tag-located view at 1, and the six ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing inside the lock means a setListener call made during the pass
        // sets its bit again and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is passed through as is and replaces any handler set earlier.
        View.OnClickListener listener = this.listener;
        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // Example: right after construction the flags are 2, and 2 & 3 = 2, so the first pass
            // applies the listener. After setListener alone they are 1, and 1 & 3 = 1, with the
            // same result.
            this.titleLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 drives the same
            // listener update, so nothing is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ClickImageBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then views taken by index in the parent constructor's
        // parameter order. A cast throws ClassCastException if the layout puts a different view
        // type at that index.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7], (ImageView) bindings[6],
                (FrameLayout) bindings[2], (RelativeLayout) bindings[1],
                (ImageView) bindings[4], (View) bindings[5], (View) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the binding tags from the root and the tag-located view once lookup is done.
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first pass so the current listener, null until set, is applied.
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property-change callbacks for id 4 before requesting the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
