/*
 * Binds a stats grid of six TextViews inside a root LinearLayout, passing the TextViews to
 * StatsBinding. The layout binds no variables: invalidateAll sets one pending bit and asks for a
 * rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class GridTextBinding extends StatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 of a seven-slot array, and slot 0 is the root layout found by
        // tag.
        sViewsWithIds.put(R.id.third_view, 1);
        sViewsWithIds.put(R.id.second_view, 2);
        sViewsWithIds.put(R.id.tip_text_2, 3);
        sViewsWithIds.put(R.id.sixth_view, 4);
        sViewsWithIds.put(R.id.fourth_view, 5);
        sViewsWithIds.put(R.id.title_text_4, 6);
    }

    public GridTextBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public GridTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor wants the TextViews in its own order, so slots are passed as 6, 2,
        // 1, 5, 3, 4; changing an id's slot above means changing its position here.
        super(component, root, 0, (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];

        // Only the root carries a binding tag to clear; the six TextViews were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass only resets the pending state.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
