/*
 * Binds an item layout: twelve view ids map to slots 1–12, mapBindings fills a thirteen-slot
 * array, and the array constructor casts the slots into the parent's two image views, three
 * LinearLayouts and eight TextViews. Pending rebinds are tracked in one dirty-flag word under this
 * object's lock. invalidateAll sets that word and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import io.rong.callkit.R;

public class ProfileHeaderBinding extends UserCardBinding4  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.body_layout_2, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.textThree, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.bio_text, 7);
        sViewsWithIds.put(R.id.location_text, 8);
        sViewsWithIds.put(R.id.age_text, 9);
        sViewsWithIds.put(R.id.badge_icon, 10);
        sViewsWithIds.put(R.id.genderText, 11);
        sViewsWithIds.put(R.id.text_view1, 12);
    }

    public ProfileHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 = twelve listed ids plus slot 0, the LinearLayout passed fourth to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the custom image view and slot 10 the plain ImageView. Each cast throws
        // ClassCastException if the inflated view at that id is of another class.
        super(bindingComponent, root, 0
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // linearLayout2 receives slot 0. Clearing its tag comes before setRootTag, and both come
        // before invalidateAll raises the dirty flag.
        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A new instance passes through three flag values: all bits set by the field
                // initializer, 0x1L here, then 0 once executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the word under the lock and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
