/*
 * Sets up a layout with a RelativeLayout root, an ImageView and a TextView, without binding any
 * values. mapBindings returns three slots. Slots 1 and 2 go to the base class, and slot 0 is kept
 * as mRoot and has its tag cleared. invalidateAll sets one dirty bit and schedules a pass, and
 * that pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ImageLabelBinding extends IconTextBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These two ids fill slots 1 and 2. The root occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_5, 1);
        sViewsWithIds.put(R.id.textView2, 2);
    }

    public final RelativeLayout mRoot;
    
    /**
     * Non-zero from the start, so hasPendingBindings returns true before the first pass runs.
     */
    public long mDirtyFlags = -1L;

    public ImageLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 0 is the only flag this class uses. Any non-zero value reads as a pending
            // binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImageLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
