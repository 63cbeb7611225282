/*
 * Binds a seven-view layout and forwards one click listener to the inherited backImage view.
 * mapBindings fills the root at index 0, a tag-located view at 1, and the five ids at 2 to 6.
 * setClickListener stores the listener, sets dirty bit 0 and schedules a rebind, while
 * invalidateAll sets bit 1. executeBindings snapshots and clears the bits under the lock, then
 * applies the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.x5webview.X5WebView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.R;

public class ManagerNameBinding extends WebDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Index 1 has no entry here, so that view is found through its binding tag.
        sViewsWithIds.put(R.id.avatar_image_8, 2);
        sViewsWithIds.put(R.id.name_text_17, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.text_one_4, 5);
        sViewsWithIds.put(R.id.content_text_4, 6);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty, so bindings are pending until the first pass. invalidateAll then
     * narrows this to bit 1.
     */
    public long mDirtyFlags = -1;

    public ManagerNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root, the tag-located view at 1 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setClickListener call during the pass
        // sets bit 0 again and causes another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is applied as is, replacing any earlier handler.
        View.OnClickListener clickListener = this.clickListener;
        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // Example: after construction the flags are 2, and 2 & 3 = 2, so the listener is
            // applied. After setClickListener alone they are 1, with the same outcome.
            this.backImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending like any other set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 0 is dropped. Bit 1 performs the same
            // listener update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ManagerNameBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order. For example, bindings[5], text_one_4,
        // is cast to GradientColorTextViewForManagerName, and bindings[6] to X5WebView. A view of
        // another type at those ids makes the cast throw.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (EaseImageView) bindings[2], (GradientColorTextViewForManagerName) bindings[5],
                (TextView) bindings[3], (View) bindings[4], (X5WebView) bindings[6]);
        // Clears the tag on backImage, since lookup is finished.
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the current listener.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property-change callbacks for id 2, then requests the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
