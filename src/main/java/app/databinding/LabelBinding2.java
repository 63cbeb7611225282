/*
 * Keeps final references to one LinearLayout and one TextView of an inflated layout, stored once
 * after the base ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    public final LinearLayout labelLayout;
    public final TextView labelText;

    public LabelBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout labelLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelLayout = labelLayout;
        this.labelText = labelText;
    }
}
