/*
 * Holds two ImageViews, a RelativeLayout and three TextViews of an inflated layout as public final
 * references, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {



    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RelativeLayout relativeLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Arguments arrive as images, then layout, then texts, while the fields are assigned layout
     * first; the assignment order does not matter, but the same-typed image and text arguments
     * must be passed in field-name order.
     */
    public ImageRowBinding(Object bindingComponent, View root, int dataBinding
                            , final ImageView imageView1
                            ,final ImageView imageView2
                            , final RelativeLayout relativeLayout
                            , final TextView textView1
                            , final TextView textView2
                            , final TextView textView3

    ) {
        super(bindingComponent, root, dataBinding);
        this.relativeLayout = relativeLayout;
        this.imageView1=imageView1;
        this.imageView2=imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
