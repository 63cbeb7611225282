/*
 * Base binding for a linear content layout with a title text and a subtitle text. The constructor
 * passes root and count to ViewDataBinding, then stores the three views so callers can set text on
 * them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public LinearTextBinding2(Object bindingComponent, View rootView, int variableCount,
                              LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, rootView, variableCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
