/*
 * Holds a TopBar, a WebView and five TextViews of a web page layout as final fields set once in
 * the constructor, with no variables or bind logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class WebPageBinding4 extends ViewDataBinding {
    public final TopBar bar;
    public final TextView labelOne;
    public final WebView webView;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Parameters follow the field order, with textFour ahead of textOne, so callers must pass the
     * texts in that order rather than numeric order.
     */
    public WebPageBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TopBar bar, TextView labelOne, WebView webView, TextView textFour, TextView textOne
        , TextView textThree, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.labelOne = labelOne;
        this.webView = webView;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

}
