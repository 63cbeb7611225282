/*
 * Abstract binding base that exposes a linear root layout and a text view, fixed at construction
 * by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTextBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView textView;

    /**
     * The root comes before the text view in the argument list.
     */
    public BaseLinearTextBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView2) {
        super(obj, view, i);
        this.root = linearLayout;
        this.textView = textView2;
    }
}
