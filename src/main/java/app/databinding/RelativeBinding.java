/*
 * Binds a layout whose only tracked view is its root RelativeLayout, with no child views and no
 * variables. The pending flag set by invalidateAll is the only state, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RelativeBinding extends EmptyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means no views are looked up by id; the single slot is filled from the root's
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;

    public RelativeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public RelativeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // EmptyBinding receives no views, so the root is kept in this class's own field.
        super(component, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending state changes here; no view is touched.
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
            // Set once at construction so hasPendingBindings reports work until the first pass
            // runs.
            pendingFlags = 1L;
        }
        requestRebind();
    }

}
