/*
 * Keeps two LinearLayouts and three text views of a layout as final fields, plus a mutable click
 * listener field whose setter is left abstract for concrete bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualLinearBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public View.OnClickListener clickListener;

    public DualLinearBinding(Object object, View view, int localeCount, LinearLayout leftLayout, LinearLayout rightLayout, TextView textOne, TextView textTwo, TextView textThree) {

        super(object, view, localeCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Abstract, so this class neither stores the argument nor attaches it to any of its views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
