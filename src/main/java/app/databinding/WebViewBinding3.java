/*
 * Holds a single WebView from an inflated layout as a public final reference that a concrete
 * subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {




    public final WebView webView;

    public WebViewBinding3(Object bindingComponent, View root, int dataBinding
                            , final WebView webView
    ) {
        super(bindingComponent, root, dataBinding);
        this.webView = webView;
    }
}
