/*
 * Holds final references to one RelativeLayout and one TextView of a layout, set once from
 * constructor arguments that a concrete subclass supplies. Nothing else is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeTextBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final TextView textView;
    public AbstractRelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
