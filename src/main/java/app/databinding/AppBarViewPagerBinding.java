/*
 * Binds a layout with a LinearLayout root, a collapsing app bar and a NoScrollViewPager. It
 * resolves the views into an array, hands most of them to CollapsingHeaderBinding, and wires one
 * click listener onto headerImage, titleText and subtitleText. setListener stores the listener,
 * marks bit 0 dirty and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, then applies mListener to the three views when bit 0 or bit 1 is set.
 * invalidateAll sets only bit 1, which also forces that reapply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class AppBarViewPagerBinding extends CollapsingHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 to 3 have no entry: they hold the root
     * and the ImageView and two TextViews whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    public final LinearLayout rootLayout;

    public AppBarViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7, one slot for each index from 0 to 6, matching the highest slot
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppBarViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, so if the layout puts a different view type at a slot,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elvatro.user.app.widget.NoScrollViewPager) bindings[6]
        );
        this.headerImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to the
        // full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind also covers any pending listener
                // change, so bit 0 need not be kept.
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
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setListener call made now either
            // lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is applied.
        // After setListener alone they are 0x1, which is also nonzero. A null listener is passed
        // straight through, which removes the three views' click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerImage.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }
    }
    // bit 0: listener changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
