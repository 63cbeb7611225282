/*
 * Abstract data-binding base for a layout with six text views. It stores the views a concrete
 * subclass passes in, in constructor-parameter order, and binds no data itself, so filling the
 * texts is left to the caller or subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView sixthView;

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        TextView firstView, TextView secondView, TextView thirdView,
                        TextView fourthView, TextView fifthView, TextView sixthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }
}
