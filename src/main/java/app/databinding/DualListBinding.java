package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with two lists, two labels and a button.
 */
public abstract class DualListBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Subclasses pass views in this order; the first list goes before the second.
     */
    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, RecyclerView firstList, RecyclerView secondList, TextView subtitleText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstList = firstList;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
