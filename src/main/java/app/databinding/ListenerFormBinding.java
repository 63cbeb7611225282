/*
 * Abstract data-binding base for a row layout with a container, three text views and a divider.
 * Subclasses store the mapped views through this constructor and implement setListener, which
 * takes the click listener for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListenerFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView leftView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    /**
     * Holds a click listener; only a subclass's setListener decides whether the value is stored
     * here.
     */
    public View.OnClickListener clickListener;

    public ListenerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, TextView leftView, TextView titleView,
                               TextView subtitleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftView = leftView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setListener(View.OnClickListener viewOnClickListener);
}
