/*
 * Binds an item layout by mapping ten view ids to array slots 1–10, casting the slots into the
 * parent class's image, layout and text fields, and keeping the slot-0 LinearLayout in its own
 * field. A dirty-flag word, read and written under this object's lock, tracks whether a rebind is
 * pending. invalidateAll raises it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import com.elvatro.user.app.R;

public class OrderItemBinding extends ImageTextListBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view2, 1);
        sViewsWithIds.put(R.id.text_view6, 2);
        sViewsWithIds.put(R.id.text_view7, 3);
        sViewsWithIds.put(R.id.text_view4, 4);
        sViewsWithIds.put(R.id.text_view2, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.image_view1, 7);
        sViewsWithIds.put(R.id.text_view5, 8);
        sViewsWithIds.put(R.id.text_view1_2, 9);
        sViewsWithIds.put(R.id.text_view3, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrderItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 = ten listed ids plus slot 0, which the ids table does not cover and which this class
        // stores as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, not slot order: slot 7 goes first as an
        // ImageView and slot 1 second. Changing the table therefore means updating these indexes
        // too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Assigned after super returns, since Java allows no field writes before the super call.
        // The cast fails if slot 0 holds anything but a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The slot-0 tag is cleared before setRootTag attaches this binding to the root, and only
        // then does invalidateAll mark it dirty.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1L rather than OR-ed in, so any earlier flag bits are replaced by this
                // single bit.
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
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again;
            // no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
