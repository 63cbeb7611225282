/*
 * Holds two TextViews of an inflated layout as public final references, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;

    /**
     * Both arguments are TextViews, so only their position decides which one becomes textView1.
     */
    public TwoTextBinding3(Object bindingComponent, View root, int dataBinding
                            , final TextView textView1
                            , final TextView textView2
    ) {
        super(bindingComponent, root, dataBinding);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
