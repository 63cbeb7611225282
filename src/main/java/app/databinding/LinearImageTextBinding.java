/*
 * Abstract base that keeps a layout's left icon, content container and title text as final fields
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearImageTextBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    /**
     * The view references are stored as given. _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    public LinearImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon,
                                  LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
