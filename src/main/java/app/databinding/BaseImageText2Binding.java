/*
 * Abstract base for a row made of a marker image and a text, holding both views as final fields
 * that are fixed at construction. Subclasses pass the views they have mapped from the layout, in
 * this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an option row: a marker image and its text.
 */
public abstract class BaseImageText2Binding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    /**
     * localFieldCount goes straight to ViewDataBinding and gives the number of observables the
     * subclass tracks.
     */
    public BaseImageText2Binding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
