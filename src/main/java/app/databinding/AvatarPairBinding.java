/*
 * Abstract data-binding base holding two image views and two text views of one inflated layout. A
 * concrete subclass maps the layout's views and passes them, in this constructor's parameter
 * order, to be stored in the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarPairBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public AvatarPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView leftIcon, ImageView rightIcon, TextView titleView,
                             TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
