/*
 * Abstract binding base for a layout with one image and four text views plus a click-listener
 * variable; concrete bindings supply the views through the constructor and must implement
 * setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListenerBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this is not final, and it is null by default.
     */
    public View.OnClickListener listener;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public abstract void setListener(View.OnClickListener onClickListener);

    /**
     * After the image, the text views arrive as first, second, third, fourth.
     */
    public BaseListenerBinding(Object obj, View view, int i, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
