/*
 * Holds three LinearLayouts, a RelativeLayout and eight TextViews of an inflated layout as public
 * final references assigned once in the constructor. The class has no listener or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding4 extends ViewDataBinding {



    /**
     * The eight text fields take the last eight view arguments in order, so textView1 is the fifth
     * view argument and textView8 the twelfth.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;

    /**
     * linearLayout1 to linearLayout3 are the first three view arguments, and relativeLayout is the
     * fourth.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;

    public final RelativeLayout relativeLayout;

    /**
     * Layout arguments come first, then text arguments. The three LinearLayouts and the eight
     * TextViews each share a type, so only position keeps them apart.
     */
    public ProfileDetailBinding4(Object bindingComponent, View root, int dataBinding
                            , final LinearLayout linearLayout1
                            ,final LinearLayout linearLayout2
                            ,final LinearLayout linearLayout3
                            , final RelativeLayout relativeLayout
                            , final TextView textView1
                            , final TextView textView2
                            , final TextView textView3
                            , final TextView textView4
                            , final TextView textView5
                            , final TextView textView6
                            , final TextView textView7
                            , final TextView textView8

    ) {
        super(bindingComponent, root, dataBinding);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}
