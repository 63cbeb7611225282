/*
 * Keeps one ImageView and one TextView of a layout in final fields assigned by the constructor,
 * and passes the root view and count up to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;

    public IconTextBinding4(Object object, View view, int localeCount, ImageView iconImage, TextView labelText) {

        super(object, view, localeCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
