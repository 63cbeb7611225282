/*
 * Abstract base that keeps an image-text layout's left icon, right icon and title text, each fixed
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields that subclasses
     * track.
     */
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon,
                             ImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
