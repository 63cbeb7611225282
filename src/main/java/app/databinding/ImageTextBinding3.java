/*
 * Base binding for a row with an icon image and three texts for title, subtitle and an action. The
 * constructor forwards root and count to ViewDataBinding and stores the four views; no data
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public ImageTextBinding3(Object bindingComponent, View rootView, int variableCount,
                             ImageView iconImage, TextView titleText, TextView subtitleText,
                             TextView actionText) {
        super(bindingComponent, rootView, variableCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
