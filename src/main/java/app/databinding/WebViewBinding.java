package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * Abstract holder of a title bar and a web view; a subclass sets up the web view itself.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final TopBar topBar;
    public final WebView webView;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param topBar 顶部标题栏
     * @param webView WebView 控件
     */
    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, TopBar topBar, WebView webView) {
        // Both view references are assigned once, after the base constructor runs.
        super(bindingComponent, root, localFieldCount);

        this.topBar = topBar;
        this.webView = webView;
    }
}
