/*
 * Abstract data-binding base for a card layout with two image views and six text views. It stores
 * the views a concrete subclass passes in and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView timeView;
    public final TextView statusView;
    public final ImageView thumbView;

    /**
     * The parameter order fixes which mapped view lands in which field, so a subclass that reads
     * views from a bindings array must cast each slot to the position expected here.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, TextView titleView, TextView subtitleView, TextView priceView,
                              TextView countView, TextView timeView, TextView statusView, ImageView thumbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.thumbView = thumbView;
    }
}
