/*
 * Holds two TextViews as final fields and leaves setListener to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textTwo;
    /**
     * The constructor does not set it, so it remains null until assigned.
     */
    public View.OnClickListener mListener;

    public TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textOne, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Sets the variable value
     * @param Listener - the value to be assigned to Listener
     */
    public abstract void setListener(View.OnClickListener Listener);

}
