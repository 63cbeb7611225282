/*
 * Base binding holding an icon image, a linear container and a title text. The constructor
 * forwards root and count to ViewDataBinding and keeps the three views in final fields, so callers
 * reach them without looking up view ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding2 extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout container;
    public final TextView titleText;

    public ImageLinearBinding2(Object bindingComponent, View rootView, int variableCount,
                               ImageView iconImage, LinearLayout container, TextView titleText) {
        super(bindingComponent, rootView, variableCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
    }

}
