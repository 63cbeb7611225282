/*
 * Binds a RelativeLayout row holding an image and two text views, passes the children to
 * IconTextBinding2, and keeps the root here. No values are bound. invalidateAll raises bit 1,
 * requestRebind schedules executeBindings, and that pass only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import io.rong.imkit.R;

public class TitleImageBinding extends IconTextBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the IDs for slots 1 to 3. The root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon_image_8, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.price_text_4, 3);
    }

    public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ID views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews are passed as slot 3 before slot 2, in the parent's parameter order. Both
        // are TextViews, so swapping them would not fail a cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the flag.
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
            // Bit 1 keeps hasPendingBindings true until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
