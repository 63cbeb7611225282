/*
 * Wraps a single TextView of a layout in a final field set by the constructor; everything else
 * comes from ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding7 extends ViewDataBinding {

    public final TextView textOne;

    public SingleTextBinding7(Object object, View view, int localeCount, TextView textOne) {

        super(object, view, localeCount);
        this.textOne = textOne;
    }
}
