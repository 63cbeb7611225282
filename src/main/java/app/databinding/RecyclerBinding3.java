package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a layout whose only named view is a single list.
 */
public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView listView;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param listView RecyclerView
     */
    public RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
        // The list reference is stored as given; the subclass sets its adapter and layout manager.
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
