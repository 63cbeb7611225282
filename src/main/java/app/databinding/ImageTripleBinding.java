/*
 * Gives access to three ImageViews and a LinearLayout of one layout through final fields, each
 * assigned once in the constructor. It declares nothing beyond what ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBinding extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final LinearLayout layout;

    public ImageTripleBinding(Object object, View view, int localeCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout layout) {

        super(object, view, localeCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layout = layout;
    }
}
