/*
 * Holds four EditText fields and a TextView from an inflated layout, plus a mutable click listener
 * that concrete subclasses set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {
   /**
    * Unlike the view fields this is not final, and nothing in this class reads it.
    */
   public View.OnClickListener clickListener;


    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;

    public final TextView textView;

    /**
     * The four EditText arguments share a type, so their order alone decides which field gets
     * which view.
     */
    public EditFormBinding2(Object bindingComponent, View root, int dataBinding,
                            final EditText editText1, final EditText editText2,
                            final EditText editText3, final EditText editText4,
                            final TextView textView
    ) {
        super(bindingComponent, root, dataBinding);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
