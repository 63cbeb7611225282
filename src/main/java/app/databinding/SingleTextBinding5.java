package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with one named text view.
 */
public abstract class SingleTextBinding5 extends ViewDataBinding {
    public final TextView titleText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param titleText 标题控件
     */
    public SingleTextBinding5(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        // The single view is stored once after the base constructor.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }
}
