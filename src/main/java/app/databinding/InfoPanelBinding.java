package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract panel holder with left, right and bottom areas and five text views.
 */
public abstract class InfoPanelBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;
    public final TextView hintText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param leftLayout 左侧布局
     * @param rightLayout 右侧布局
     * @param bottomLayout 底部布局
     * @param titleText 标题
     * @param subtitleText 副标题
     * @param valueText 数值
     * @param actionText 动作文本
     * @param hintText 提示文本
     */
    public InfoPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout bottomLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText, TextView hintText) {
        // Containers are stored first, then text views, matching the parameter order a subclass
        // must follow.
        super(bindingComponent, root, localFieldCount);

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}
