/*
 * Exposes an ImageView, a RelativeLayout and two text views of a layout as final fields set once
 * at construction. It declares no variables, so callers fill these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextOverlayBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final RelativeLayout overlayLayout;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * The views are stored as passed, with no null checks.
     */
    public ImageTextOverlayBinding(Object object, View view, int localeCount, ImageView iconImage, RelativeLayout overlayLayout, TextView textOne, TextView textTwo) {

        super(object, view, localeCount);
        this.iconImage = iconImage;
        this.overlayLayout = overlayLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
