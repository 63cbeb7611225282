package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract article holder whose body is an HTML text view rather than a web view.
 */
public abstract class HtmlDetailBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final View divider;
    /**
     * Holds the HTML body; title, subtitle and time sit in separate plain text views.
     */
    public final HtmlTextView contentText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param container 容器布局
     * @param titleText 标题
     * @param subtitleText 副标题
     * @param timeText 时间
     * @param divider 分割线
     * @param contentText HTML 内容
     */
    public HtmlDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleText, TextView subtitleText, TextView timeText, View divider, HtmlTextView contentText) {
        // The base constructor runs first, then each view reference is stored once.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.divider = divider;
        this.contentText = contentText;
    }
}
