/*
 * Binds an item layout by mapping eleven view ids to array slots, casting each slot into the
 * parent class's view fields and tracking pending work in a single dirty-flag word. The
 * constructor clears the slot-0 view's tag, attaches the binding to the root and calls
 * invalidateAll, so every new instance starts with one pending rebind.
 */
package app.databinding;

import android.view.View;

import io.rong.callkit.R;

public class ManagerItemBinding extends ManagerProfileBinding2  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.linear_layout1, 2);
        sViewsWithIds.put(R.id.price_text_4, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.body_layout_2, 6);
        sViewsWithIds.put(R.id.descText, 7);
        sViewsWithIds.put(R.id.textThree, 8);
        sViewsWithIds.put(R.id.coin_text, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
    }

    public ManagerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots: the eleven ids in sViewsWithIds take 1–11, and slot 0 is left for the
        // LinearLayout passed third to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ManagerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; slot 8, for
        // instance, goes tenth as the one custom text view. A cast that does not match the
        // inflated view's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.elvatro.user.app.widget.GradientColorTextViewForManagerName) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // linearLayout2 holds slot 0; its tag is cleared before setRootTag attaches this binding
        // to the root.
        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L replaces the initial all-ones value with the single flag bit used
                // here. executeBindings later resets the word to 0, so hasPendingBindings goes
                // from true back to false.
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
            // Only resets the flags under the lock; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
