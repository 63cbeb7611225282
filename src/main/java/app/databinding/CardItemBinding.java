/*
 * Concrete binding for a card item layout with no binding expressions. The static table maps seven
 * view ids to slots, mapBindings fills an eight-slot array from the inflated root, and the second
 * constructor hands those slots to the superclass. Rebinding only tracks a dirty flag, and
 * executeBindings clears it without writing anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class CardItemBinding extends DetailRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0, which is not
     * listed, holds the tagged root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means the views are current; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_5, 1);
        sViewsWithIds.put(R.id.left_icon_2, 2);
        sViewsWithIds.put(R.id.body_layout_2, 3);
        sViewsWithIds.put(R.id.first_text_2, 4);
        sViewsWithIds.put(R.id.fourth_text_2, 5);
        sViewsWithIds.put(R.id.second_text_3, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must exceed the highest slot index in sViewsWithIds, which is 7, or
        // mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[1]);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        // Clears the tag that data binding used to locate this view during mapping.
        this.titleLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so the check never sees a half-finished
            // reset of the long flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
