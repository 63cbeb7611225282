/*
 * Binds a layout that is a single TextView at its root, passing that view to SingleTextBinding9.
 * With no variables to bind, the pending flag is set by invalidateAll and cleared by
 * executeBindings without updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding10 extends SingleTextBinding9 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long pendingFlags = -1L;

    public SingleTextBinding10(DataBindingComponent component, View root) {
        // One slot, filled with the root view itself since no ids are mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding10(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        // textView is the field the base class set from slot 0, so it is the root view whose
        // binding tag is cleared here.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag is the whole rebind.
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
