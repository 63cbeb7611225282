/*
 * Adds no fields or logic: its constructor passes the component, root, field count, the two
 * images, the list and the three texts straight to ImageListBinding in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Base for two images, a list and three texts (the views go to ImageListBinding).
 */
public abstract class ImageListBinding3 extends ImageListBinding {
    /**
     * Subclasses must supply the views in this order, since they are forwarded positionally to the
     * superclass.
     */
    public ImageListBinding3(Object bindingComponent, View root, int localFieldCount,
            ImageView leftIcon,
            ImageView rightIcon,
            RecyclerView recyclerView,
            TextView titleView,
            TextView subtitleView,
            TextView footerView) {
        super(bindingComponent, root, localFieldCount, leftIcon, rightIcon, recyclerView, titleView, subtitleView, footerView);
    }
}
