/*
 * Binding for a linear card with four text views and no binding expressions. Ids map to slots 1 to
 * 4, mapBindings fills five slots, and the root plus the texts go to the superclass. invalidateAll
 * sets a dirty flag and schedules a rebind, and executeBindings clears it without touching the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class LearningItemBinding2 extends StatsCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.first_text_4, 2);
        sViewsWithIds.put(R.id.third_text_3, 3);
        sViewsWithIds.put(R.id.second_text_4, 4);
    }

    public LearningItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LearningItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (second_text_4) is passed before slot 3 (third_text_3), so the superclass field
        // order, not the id numbering, decides which text each field gets.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the binding tag on the superclass's rootLayout view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since only zero versus nonzero is ever checked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
