/*
 * Gives subclass bindings a common shape: two TextViews, handed in by the concrete binding and
 * kept as public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with a text on the left and one on the right.
 */
public abstract class LeftRightTextBinding extends ViewDataBinding {
    public final TextView leftText;
    public final TextView rightText;

    public LeftRightTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView leftText,
            TextView rightText) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
