/*
 * Holds the views of an editing layout as public final references set once by the constructor: an
 * EditText, a RecyclerView, a LinearLayout, a TopBar, a TextView and a MyRichWebview.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.MyRichWebview;

public abstract class RichTextBinding extends ViewDataBinding {

    public final EditText editText;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final TopBar topBar;
    public final TextView textView;
    public final MyRichWebview myRichWebview;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile instead of binding
     * the wrong view. The fields are assigned in argument order.
     */
    public RichTextBinding(Object bindingComponent, View root, int dataBinding
                            , EditText editText
                            , RecyclerView recyclerView
                            , LinearLayout linearLayout
                            , TopBar topBar
                            , TextView textView
                            , MyRichWebview myRichWebview

    ) {
        super(bindingComponent, root, dataBinding);
        this.editText=editText;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.topBar = topBar;
        this.textView = textView;
        this.myRichWebview=myRichWebview;
    }
}
