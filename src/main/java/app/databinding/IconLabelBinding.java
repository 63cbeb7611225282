/*
 * Holds an ImageView and a TextView from one layout as final fields set once in the constructor;
 * the class adds no variables or setters to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;

    public IconLabelBinding(Object object, View view, int localeCount, ImageView iconImage, TextView labelText) {

        super(object, view, localeCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
