/*
 * Abstract binding base that holds a linear root, a text view and a divider view, set once by the
 * concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerTextBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout root;
    public final TextView textView;

    /**
     * The views are taken as root, text, divider, which is not the order the fields are declared
     * in.
     */
    public BaseDividerTextBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView2, View view2) {
        super(obj, view, i);
        this.root = linearLayout;
        this.textView = textView2;
        this.divider = view2;
    }
}
