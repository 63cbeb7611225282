/*
 * Binding for a layout whose root view is itself a single TextView. With no id map and one slot,
 * mapBindings returns just that root, which the constructor keeps as textView; there are no
 * variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding2 extends BaseLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the only view is the root, which needs no id lookup.
     */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1;
    public final TextView textView;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public SimpleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes only the component, the root and a zero count of observed fields, since the base
        // takes no child views.
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
