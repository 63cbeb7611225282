/*
 * Holds the views of a user card layout: an EaseImageView, a plain ImageView, three LinearLayouts
 * and eight TextViews. Each is a public final reference assigned once in the constructor. The
 * class has no listener or binding logic; a concrete subclass chooses which view goes to which
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class UserCardBinding4 extends ViewDataBinding {


    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;

    /**
     * The two image fields have different types, so they cannot be swapped by mistake; the
     * EaseImageView comes first in the arguments.
     */
    public final EaseImageView easeImageView;
    public final ImageView imageView;

    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;

    /**
     * After the two images come linearLayout1 to linearLayout3, then textView1 to textView8.
     * Within each run, only position separates the same-typed views.
     */
    public UserCardBinding4(Object bindingComponent, View root, int dataBinding
                            , final EaseImageView easeImageView
                            ,final ImageView imageView
                            ,final LinearLayout linearLayout1
                            ,final LinearLayout linearLayout2
                            ,final LinearLayout linearLayout3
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
        this.easeImageView = easeImageView;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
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
