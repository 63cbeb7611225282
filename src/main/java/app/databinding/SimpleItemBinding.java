/*
 * Wraps a layout whose only mapped view is its LinearLayout root. viewIdMap is null, so
 * mapBindings looks up no ids and returns a 1-slot array holding just the root; the parent gets no
 * view arguments and the root is kept in rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleItemBinding extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = null;
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public SimpleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 1 covers slot 0 only; adding an id view would need a map and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includeBindings, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
                // Slot 0 is the root, so the layout's root must be a LinearLayout or this cast
                // throws ClassCastException.
                this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
                setRootTag(root);
            invalidateAll();
    }
}
