/*
 * A binding with no view fields or variables; its only constructor forwards the component, root
 * and observed-field count to the base class.
 */
package app.databinding;

public abstract class BaseLayoutBinding extends androidx.databinding.ViewDataBinding {

    public BaseLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
