/*
 * Binds a detail layout: eleven view ids map to slots 1–11, and mapBindings fills a twelve-slot
 * array from the inflated tree. The array constructor casts the slots into the parent's three
 * LinearLayouts, one RelativeLayout and eight TextViews, with slot 0 as the RelativeLayout. A
 * lock-guarded dirty-flag word marks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import com.elvatro.user.app.R;

public class ProfileDetailBinding5 extends ProfileDetailBinding4  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_layout_2, 1);
        sViewsWithIds.put(R.id.first_text_2, 2);
        sViewsWithIds.put(R.id.fourth_text_2, 3);
        sViewsWithIds.put(R.id.rightLayout, 4);
        sViewsWithIds.put(R.id.second_text_3, 5);
        sViewsWithIds.put(R.id.hint_text_2, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.linear_layout3, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.text_view8, 10);
        sViewsWithIds.put(R.id.third_text_2, 11);
    }

    public ProfileDetailBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots: the ids fill 1–11, and slot 0 is the RelativeLayout passed fourth to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProfileDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text slots are passed out of numeric order (7, 2, 9, 5, 11, 3, 6, 10) to match the
        // parent's parameters. Each index here must agree with both the id table above and that
        // parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // relativeLayout is the parent's field for slot 0; its tag is cleared before this binding
        // is attached to the root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial all-ones word with the single bit 0x1L, and
                // requestRebind then asks the base class for a later binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the word is 0x1L, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
