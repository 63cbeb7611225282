/*
 * Binds a row layout: six view ids map to slots 1–6, and mapBindings fills a seven-slot array. The
 * array constructor hands two ImageViews, a RelativeLayout and three TextViews to the parent, and
 * keeps the slot-0 RelativeLayout in mboundView0. One dirty-flag word, accessed under this
 * object's lock, marks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;
import com.elvatro.user.app.R;

public class RelativeItemBinding extends ImageRowBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center_layout, 1);
        sViewsWithIds.put(R.id.avatar_image_4, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.text_view1_3, 4);
        sViewsWithIds.put(R.id.avatar_image_3, 5);
        sViewsWithIds.put(R.id.time_text_4, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RelativeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 = six listed ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RelativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both image slots are passed higher index first (5, then 2), matching the parent's
        // parameter order rather than the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the slot-0 view to be a RelativeLayout; its tag is cleared right
        // after.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the word held with 0x1L, then asks the base class to schedule
                // a binding pass.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
