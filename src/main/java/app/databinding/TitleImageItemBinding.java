/*
 * Concrete item binding with two images and two text views. Four ids map to slots 1 to 4 and the
 * LinearLayout root takes slot 0, and the views go to ImageTextBinding images first, then texts.
 * No variables are bound, so the dirty flag only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class TitleImageItemBinding extends ImageTextBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_5, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.avatar_image_4, 3);
        sViewsWithIds.put(R.id.price_view, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TitleImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each type the higher slot goes first: image slot 3 before 1, and text slot 4
        // before 2. Swapping two views of the same type compiles but fills the wrong fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on root, and
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock so that hasPendingBindings on another thread sees it
            // before requestRebind runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so hasPendingBindings reports false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

}
