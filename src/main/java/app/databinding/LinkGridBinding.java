/*
 * Holds five LinearLayouts, a RecyclerView and a TextView of an inflated layout, plus a click
 * listener field that concrete subclasses set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinkGridBinding extends ViewDataBinding {
   /**
    * Not final; nothing in this class assigns or reads it, so it stays null until something
    * outside does.
    */
   public View.OnClickListener clickListener;


    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;

    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The five LinearLayout arguments go to linearLayout1 through linearLayout5 strictly by
     * position.
     */
    public LinkGridBinding(Object bindingComponent, View root, int dataBinding
                            , final LinearLayout linearLayout1
                            , final LinearLayout linearLayout2
                            , final LinearLayout linearLayout3
                            , final LinearLayout linearLayout4
                            , final LinearLayout linearLayout5
                            , final RecyclerView recyclerView
                            , final TextView textView
    ) {
        super(bindingComponent, root, dataBinding);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Implementations decide how the listener reaches the views; this base attaches it to none.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
