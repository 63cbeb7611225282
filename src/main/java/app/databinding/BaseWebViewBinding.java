/*
 * Abstract binding base for web content: a nested scroll view, a title text and a WebView,
 * assigned once at construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final WebView webView;

    /**
     * The arguments go scroll view, title, web view.
     */
    public BaseWebViewBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, TextView textView, WebView webView2) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
        this.titleView = textView;
        this.webView = webView2;
    }
}
