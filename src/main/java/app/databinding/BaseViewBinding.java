/*
 * Gives layouts with no bound views a ViewDataBinding base that only forwards the component, the
 * root and the observed-field count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that binds no views of its own.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
