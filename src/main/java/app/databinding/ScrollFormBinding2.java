/*
 * Holds the views of a long form layout: eleven EditTexts, four ImageViews, five LinearLayouts, a
 * RelativeLayout, a RecyclerView, a NestedScrollView, a TopBar and four TextViews. It also holds a
 * click listener set through the abstract setListener. The constructor takes all 28 views in one
 * positional list and copies each into the public final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
   /**
    * Mutable and not read in this class; setListener is the declared way for callers to supply it.
    */
   public View.OnClickListener clickListener;
    /**
     * editText1 to editText11 are the first eleven view arguments, in order.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    /**
     * imageView1 to imageView4 follow as view arguments twelve to fifteen.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    /**
     * linearLayout1 to linearLayout5 are view arguments sixteen to twenty, and relativeLayout is
     * the twenty-first.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final RelativeLayout relativeLayout;

    /**
     * recyclerView, nestedScrollView and topBar are view arguments twenty-two to twenty-four, each
     * with its own type.
     */
    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScrollView;
    public final TopBar topBar;
    /**
     * textView1 to textView4 are the last four view arguments, twenty-five to twenty-eight.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * With eleven EditTexts in one run, an off-by-one in a caller still compiles and shifts every
     * following EditText into the wrong field. The topBar parameter alone is not final, which has
     * no effect outside this constructor.
     */
    public ScrollFormBinding2(Object bindingComponent, View root, int dataBinding,
                              final EditText editText1, final EditText editText2,
                              final EditText editText3, final EditText editText4,
                              final EditText editText5, final EditText editText6,
                              final EditText editText7, final EditText editText8,
                              final EditText editText9, final EditText editText10,
                              final EditText editText11, final ImageView imageView1,
                              final ImageView imageView2, final ImageView imageView3,
                              final ImageView imageView4, final LinearLayout linearLayout1,
                              final LinearLayout linearLayout2, final LinearLayout linearLayout3,
                              final LinearLayout linearLayout4, final LinearLayout linearLayout5,
                              final RelativeLayout relativeLayout, final RecyclerView recyclerView,
                              final NestedScrollView nestedScrollView, TopBar topBar,
                              final TextView textView1, final TextView textView2, final TextView textView3,
                              final TextView textView4
    ) {
        super(bindingComponent, root, dataBinding);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.topBar = topBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * A subclass decides which of the views get the listener; nothing here attaches it.
     */
    public abstract void setListener(View.OnClickListener listener);
}
