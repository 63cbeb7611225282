/*
 * Holds three text views as final fields and a click listener variable whose setter, setListener,
 * is abstract. This class never assigns the listener itself or attaches it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding3 extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public View.OnClickListener clickListener;

    public TripleTextBinding3(Object object, View view, int localeCount, TextView textOne, TextView textTwo, TextView textThree) {

        super(object, view, localeCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setListener(View.OnClickListener clickListener);
}
