/*
 * Holds a TopBar and an X5WebView of an inflated layout as public final references, assigned once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.callezo.framework.x5webview.X5WebView;

public abstract class X5WebBinding extends ViewDataBinding {


    public final TopBar topBar;
    public final X5WebView x5WebView;

    /**
     * The two arguments differ in type, so swapping them fails to compile.
     */
    public X5WebBinding(Object bindingComponent, View root, int dataBinding
                            , TopBar topBar
                            , X5WebView x5WebView

    ) {
        super(bindingComponent, root, dataBinding);
        this.topBar = topBar;
        this.x5WebView=x5WebView;
    }
}
