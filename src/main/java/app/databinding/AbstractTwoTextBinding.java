/*
 * Holds final references to two TextViews and a mutable click listener. setListener is left
 * abstract, so a concrete subclass decides how the listener is applied to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so it is null until set.
     */
    public View.OnClickListener mListener;
    public final TextView tvAction;
    public final TextView tvData;
    public AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAction, TextView tvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.tvData = tvData;
    }
    public abstract void setListener(View.OnClickListener listener);

}
