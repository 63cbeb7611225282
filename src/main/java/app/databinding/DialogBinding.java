/*
 * Binds an eight-view dialog layout and passes its RelativeLayout root straight to the parent
 * instead of keeping it in a field of its own. Views at indices 1 to 7 are found by id. One of
 * those ids, tv_title, comes from a different resource class than the rest. No variables are
 * bound, so the dirty flag only records whether the first pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

public class DialogBinding extends OrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        // This id is read from io.rong.imkit.R, while the other ids in the table use
        // io.rong.callkit.R.
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.itemList, 4);
        sViewsWithIds.put(R.id.top_row, 5);
        sViewsWithIds.put(R.id.second_text, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    /**
     * -1 reports pending bindings until the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] reaches the parent as the third view argument, so the top-level
        // view of the layout must be a RelativeLayout for that cast to hold.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5], (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[3]);
        // Clears the tag on the inherited searchLayout view before the binding is attached to the
        // root.
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
