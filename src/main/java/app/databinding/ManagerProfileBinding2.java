/*
 * Holds the views of a profile layout as public final references: an EaseImageView, three
 * LinearLayouts, seven plain TextViews and one GradientColorTextViewForManagerName. The gradient
 * name view sits between textView5 and textView6 in both the field list and the constructor, so
 * the plain text views are not one contiguous run of arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class ManagerProfileBinding2 extends ViewDataBinding {


    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * Declared with its own widget type, so that type's methods are reachable without a cast.
     */
    public final GradientColorTextViewForManagerName gradientNameTextView;
    public final TextView textView6;
    public final TextView textView7;

    public final EaseImageView easeImageView;

    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;

    /**
     * Arguments run image, three layouts, textView1 to textView5, the gradient name view, then
     * textView6 and textView7. The int is forwarded to ViewDataBinding unchanged.
     */
    public ManagerProfileBinding2(Object bindingComponent, View root, int dataBinding
                            , final EaseImageView easeImageView
                            ,final LinearLayout linearLayout1
                            ,final LinearLayout linearLayout2
                            ,final LinearLayout linearLayout3
                            , final TextView textView1
                            , final TextView textView2
                            , final TextView textView3
                            , final TextView textView4
                            , final TextView textView5
                            , final GradientColorTextViewForManagerName gradientNameTextView
                            , final TextView textView6
                            , final TextView textView7

    ) {
        super(bindingComponent, root, dataBinding);
        this.easeImageView = easeImageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.gradientNameTextView = gradientNameTextView;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
