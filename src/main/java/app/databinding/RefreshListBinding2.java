package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * RefreshListBinding2
 * <p>
 * 列表数据绑定父类
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
    /**
     * All three references are final, so a subclass must supply them in the constructor and cannot
     * rebind them later.
     */
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TopBar topBar;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param listView RecyclerView 列表
     * @param refreshLayout 刷新布局
     * @param topBar 顶栏
     */
    public RefreshListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout, TopBar topBar) {
        // The base constructor must run first; the view fields below are assigned only after it
        // returns.
        super(bindingComponent, root, localFieldCount);

        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
    }
}
