/*
 * Base binding for a layout with left and right linear layouts, a bottom relative layout and four
 * texts numbered first to fourth. The constructor hands root and count to ViewDataBinding and then
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeInfoBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout bottomLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The four TextView parameters come last, in first-to-fourth order. Swapping two of them still
     * compiles, so the order here must match the order in which the caller passes the views.
     */
    public RelativeInfoBinding(Object bindingComponent, View rootView, int variableCount,
                               LinearLayout leftLayout, LinearLayout rightLayout,
                               RelativeLayout bottomLayout, TextView firstText, TextView secondText,
                               TextView thirdText, TextView fourthText) {
        super(bindingComponent, rootView, variableCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
