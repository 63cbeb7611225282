/*
 * Holds two text views from a layout as final fields, assigned once in the constructor after
 * ViewDataBinding receives the root view and count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;

    public DualTextBinding(Object object, View view, int localeCount, TextView textOne, TextView textTwo) {

        super(object, view, localeCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
