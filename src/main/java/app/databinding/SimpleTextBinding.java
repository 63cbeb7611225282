/*
 * Holds one LinearLayout and one TextView of an inflated layout as public final references that a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final TextView textView;


    /**
     * The two arguments have different types, so swapping them fails to compile.
     */
    public SimpleTextBinding(Object bindingComponent, View root, int dataBinding
                            , final LinearLayout linearLayout
                            , final TextView textView

    ) {
        super(bindingComponent, root, dataBinding);
        this.linearLayout = linearLayout;
        this.textView=textView;
    }
}
