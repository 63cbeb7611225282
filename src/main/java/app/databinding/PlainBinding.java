package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with no named views; only the root and field count are passed up.
 */
public abstract class PlainBinding extends ViewDataBinding {

    /**
     * 构造方法
     *
     * @param component DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     */
    public PlainBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
