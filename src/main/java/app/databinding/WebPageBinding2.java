/*
 * Holds a LinearLayout, two TextViews and a WebView of a page layout, plus a click listener field
 * that a concrete subclass sets through the abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {
   public View.OnClickListener clickListener;



    public final TextView textView1;
    public final TextView textView2;

    public final LinearLayout linearLayout;

    public final WebView webView;

    /**
     * The LinearLayout argument comes first, then the two TextViews in field order, then the
     * WebView.
     */
    public WebPageBinding2(Object bindingComponent, View root, int dataBinding
                        , final LinearLayout linearLayout,
                            final TextView textView1, final TextView textView2
                            , final WebView webView
    ) {
        super(bindingComponent, root, dataBinding);
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.webView = webView;
    }

    public abstract void setListener(View.OnClickListener listener);
}
