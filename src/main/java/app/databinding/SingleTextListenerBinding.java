/*
 * Holds one TextView as a final field and a mutable click listener variable. Its setter,
 * setListener, is abstract and left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextListenerBinding extends ViewDataBinding {

    public final TextView textOne;

    public View.OnClickListener clickListener;

    public SingleTextListenerBinding(Object object, View view, int localeCount, TextView textOne) {

        super(object, view, localeCount);
        this.textOne = textOne;
    }

    public abstract void setListener(View.OnClickListener clickListener);
}
