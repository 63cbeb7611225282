/*
 * Holds two ImageViews, a LinearLayout and seven TextViews of an inflated layout as public final
 * references, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBinding extends ViewDataBinding {



    /**
     * The numbered names say nothing about the layout; which view lands in which field is fixed
     * only by the argument position a subclass uses.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    /**
     * With seven TextView arguments in a row, a shifted position still compiles. textView1
     * receives the first of them and textView7 the last.
     */
    public ImageTextListBinding(Object bindingComponent, View root, int dataBinding
                            , final ImageView imageView1
                            ,final ImageView imageView2
                            , final LinearLayout linearLayout
                            , final TextView textView1
                            , final TextView textView2
                            , final TextView textView3
                            , final TextView textView4
                            , final TextView textView5
                            , final TextView textView6
                            , final TextView textView7

    ) {
        super(bindingComponent, root, dataBinding);
        this.linearLayout = linearLayout;
        this.imageView1=imageView1;
        this.imageView2=imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
