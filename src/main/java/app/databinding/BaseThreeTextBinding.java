/*
 * Abstract binding base with a linear root and three text views, each assigned once by the
 * concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final LinearLayout root;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The root comes first, then first, second and third text; the texts share a type, so the
     * compiler does not check their order.
     */
    public BaseThreeTextBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.root = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
