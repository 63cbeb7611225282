/*
 * Abstract data binding for a row with an icon, a trailing arrow image, a title and a subtitle;
 * the constructor stores the four views in final fields after the ViewDataBinding base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ImageView arrowImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
