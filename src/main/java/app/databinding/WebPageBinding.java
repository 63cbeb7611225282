package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * Abstract web page holder that also carries a click listener the subclass binds to its views.
 */
public abstract class WebPageBinding extends ViewDataBinding {

    /**
     * Not final and starts null; it stays null until setListener is called.
     */
    public View.OnClickListener clickListener;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView rightText;
    public final WebView webView;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param topBar 顶栏
     * @param titleText 标题
     * @param rightText 右侧文案
     * @param webView WebView 控件
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, TopBar topBar, TextView titleText, TextView rightText, WebView webView) {
        // The view fields are final and assigned once; clickListener is left unset here.
        super(bindingComponent, root, localFieldCount);

        this.topBar = topBar;
        this.titleText = titleText;
        this.rightText = rightText;
        this.webView = webView;
    }

    /**
     * 设置监听器
     *
     * @param listener 点击监听器
     */
    public abstract void setListener(View.OnClickListener listener);
}
