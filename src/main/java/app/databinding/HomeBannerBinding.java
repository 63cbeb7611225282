package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract home header holder: a banner carousel above a refreshable list with header and footer
 * rows.
 */
public abstract class HomeBannerBinding extends ViewDataBinding {
    /**
     * Carousel view from the banner library; this class holds it without configuring it.
     */
    public final Banner banner;
    public final ImageView messageIcon;
    public final RecyclerView listView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView moreText;
    public final TextView countText;
    public final TextView nameText;
    public final TextView tagText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param banner 轮播控件
     * @param messageIcon 消息图标
     * @param listView RecyclerView 列表
     * @param headerLayout 头部布局
     * @param footerLayout 尾部布局
     * @param refreshLayout 刷新布局
     * @param titleText 标题
     * @param moreText 更多文本
     * @param countText 计数文本
     * @param nameText 昵称
     * @param tagText 标签
     */
    public HomeBannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, ImageView messageIcon, RecyclerView listView, RelativeLayout headerLayout, RelativeLayout footerLayout, SmartRefreshLayout refreshLayout, TextView titleText, TextView moreText, TextView countText, TextView nameText, TextView tagText) {
        // Eleven views are stored in parameter order; text views of the same type can be swapped
        // by a caller without any error.
        super(bindingComponent, root, localFieldCount);

        this.banner = banner;
        this.messageIcon = messageIcon;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.moreText = moreText;
        this.countText = countText;
        this.nameText = nameText;
        this.tagText = tagText;
    }
}
