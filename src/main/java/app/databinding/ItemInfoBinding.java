/*
 * Holds final references to one ImageView, four TextViews and a plain View of an inflated item
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView dateText;
    public final View divider;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * divider is the last parameter although it is the third field. The four TextViews are passed
     * in the order date, price, subtitle, title.
     */
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView dateText, TextView priceText, TextView subtitleText, TextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.dateText = dateText;
        this.divider = divider;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
