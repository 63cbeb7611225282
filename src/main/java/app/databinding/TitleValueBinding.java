/*
 * Abstract data-binding base for a title-and-value row: a container with two text views, stored in
 * the order a concrete subclass passes them. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView valueView;

    public TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout container, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
