/*
 * Holds typed references to one avatar image, one LinearLayout and three TextViews of an inflated
 * layout, for a concrete ViewDataBinding subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {



    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    public final EaseImageView easeImageView;

    public final LinearLayout linearLayout;

    /**
     * The int goes to ViewDataBinding as its local field count. The three TextView arguments share
     * a type, so swapping them still compiles but binds the wrong views.
     */
    public AvatarInfoBinding(Object bindingComponent, View root, int dataBinding
                            , final EaseImageView easeImageView
                            , final LinearLayout linearLayout
                            , final TextView textView1
                            , final TextView textView2
                            , final TextView textView3

    ) {
        super(bindingComponent, root, dataBinding);
        this.easeImageView = easeImageView;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
