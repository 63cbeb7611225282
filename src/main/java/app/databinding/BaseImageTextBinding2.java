/*
 * Abstract binding base that exposes one image view and one text view, assigned once from the
 * concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The image view comes before the text view.
     */
    public BaseImageTextBinding2(Object obj, View view, int i, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.textView = textView2;
    }
}
