/*
 * Base binding for three texts in left, center and right positions, plus a click listener. The
 * constructor stores the views after passing root and count to ViewDataBinding. The listener is
 * set later through the abstract setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView leftText;
    public final TextView centerText;
    public final TextView rightText;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public View.OnClickListener clickListener;

    public ThreeTextBinding(Object bindingComponent, View rootView, int variableCount,
                            TextView leftText, TextView centerText, TextView rightText) {
        super(bindingComponent, rootView, variableCount);
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
