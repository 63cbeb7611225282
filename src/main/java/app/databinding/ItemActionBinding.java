package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract list row holder with title, subtitle and an action label that share one click listener.
 */
public abstract class ItemActionBinding extends ViewDataBinding {

    /**
     * Not final and null until setListener is called.
     */
    public View.OnClickListener clickListener;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final View divider;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param container 容器
     * @param titleText 标题
     * @param subtitleText 副标题
     * @param actionText 动作文案
     * @param divider 分割线
     */
    public ItemActionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleText, TextView subtitleText, TextView actionText, View divider) {
        // The base constructor runs first; the five view references are then set once.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * 设置监听器
     *
     * @param listener 点击监听器
     */
    public abstract void setListener(View.OnClickListener listener);
}
