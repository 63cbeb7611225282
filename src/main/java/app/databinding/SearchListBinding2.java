package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract search screen holder: input box, clear and search icons, an empty-state layout and a
 * refreshable list.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    /**
     * Shown instead of the list when a search returns nothing; the subclass decides when to switch
     * between the two.
     */
    public final LinearLayout emptyLayout;
    public final MyRecyclerView itemList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView hintText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param searchInput 搜索编辑框
     * @param clearIcon 清除图标
     * @param searchIcon 搜索图标
     * @param emptyLayout 空布局
     * @param itemList RecyclerView 列表
     * @param refreshLayout 刷新布局
     * @param hintText 提示文本
     */
    public SearchListBinding2(Object bindingComponent, View root, int localFieldCount, EditText searchInput, ImageView clearIcon, ImageView searchIcon, LinearLayout emptyLayout, MyRecyclerView itemList, SmartRefreshLayout refreshLayout, TextView hintText) {
        // Views are kept in the order the constructor lists them; a subclass must pass them in the
        // same order.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.hintText = hintText;
    }
}
