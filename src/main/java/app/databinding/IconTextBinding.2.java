package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding an icon with three text views.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * The three TextViews share a type, so their order must match the subclass casts.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView iconView, TextView titleView, TextView subtitleView,
                           TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
