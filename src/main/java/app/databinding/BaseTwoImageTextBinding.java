/*
 * Abstract binding base with a left image, a right image and one text view, fixed when the
 * concrete binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoImageTextBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView textView;

    /**
     * The first image argument becomes leftImage and the second becomes rightImage.
     */
    public BaseTwoImageTextBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.textView = textView2;
    }
}
