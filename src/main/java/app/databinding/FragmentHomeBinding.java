package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Abstract holder of the home screen's view references; a concrete subclass supplies the binding
 * logic and passes each view in this constructor's order.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * The pager type blocks swiping, so page changes come from code or the tab bar rather than
     * gestures.
     */
    public final NoScrollViewPager viewPager;
    public final CoordinatorLayout coordinator;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final EaseImageView avatar;
    public final ImageView messageIcon;
    public final ImageView settingsIcon;
    public final ImageView shareIcon;
    public final ImageView closeIcon;
    public final ImageView moreIcon;
    public final EaseImageView coverAvatar;
    public final ImageView vipIcon;
    public final LinearLayout bottomBar;
    public final RelativeLayout headerLayout;
    public final RecyclerView dynamicList;
    public final LinearLayout tabBar;
    public final RelativeLayout followLayout;
    public final RelativeLayout fansLayout;
    public final RelativeLayout likeLayout;
    public final RelativeLayout giftLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView followText;
    public final TextView fansText;
    public final TextView likeText;
    public final TextView bioText;
    public final TextView locationText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView levelText;
    /**
     * Custom gradient text type, so it can't be swapped for a plain TextView without changing this
     * constructor's signature.
     */
    public final GradientColorTextViewForManagerName managerNameText;
    public final TextView tagText;
    public final View divider;
    // 视频播放器
    public final LandLayoutVideo videoPlayer;
    public final RelativeLayout waitLayout;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param appBar AppBarLayout
     * @param viewPager 视图分页器
     * @param coordinator CoordinatorLayout
     * @param searchInput 搜索编辑框
     * @param searchIcon 搜索图标
     * @param avatar 头像视图
     * @param messageIcon 消息图标
     * @param settingsIcon 设置图标
     * @param shareIcon 分享图标
     * @param closeIcon 关闭图标
     * @param moreIcon 更多图标
     * @param coverAvatar 封面头像
     * @param vipIcon VIP图标
     * @param bottomBar 底部栏
     * @param headerLayout 头部布局
     * @param dynamicList 动态列表
     * @param tabBar 标签栏
     * @param followLayout 关注布局
     * @param fansLayout 粉丝布局
     * @param likeLayout 喜欢布局
     * @param giftLayout 礼物布局
     * @param nameText 昵称文本
     * @param ageText 年龄文本
     * @param followText 关注文本
     * @param fansText 粉丝文本
     * @param likeText 喜欢文本
     * @param bioText 简介文本
     * @param locationText 位置文本
     * @param titleText 头衔文本
     * @param priceText 价格文本
     * @param countText 数量文本
     * @param timeText 时间文本
     * @param statusText 状态文本
     * @param levelText 等级文本
     * @param managerNameText 管理员昵称文本
     * @param tagText 标签文本
     * @param divider 分割线
     * @param videoPlayer 视频播放器
     * @param waitLayout 等待开播布局
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, NoScrollViewPager viewPager, CoordinatorLayout coordinator, EditText searchInput, ImageView searchIcon, EaseImageView avatar, ImageView messageIcon, ImageView settingsIcon, ImageView shareIcon, ImageView closeIcon, ImageView moreIcon, EaseImageView coverAvatar, ImageView vipIcon, LinearLayout bottomBar, RelativeLayout headerLayout, RecyclerView dynamicList, LinearLayout tabBar, RelativeLayout followLayout, RelativeLayout fansLayout, RelativeLayout likeLayout, RelativeLayout giftLayout, TextView nameText, TextView ageText, TextView followText, TextView fansText, TextView likeText, TextView bioText, TextView locationText, TextView titleText, TextView priceText, TextView countText, TextView timeText, TextView statusText, TextView levelText, GradientColorTextViewForManagerName managerNameText, TextView tagText, View divider, LandLayoutVideo videoPlayer, RelativeLayout waitLayout) {
        // The base class gets the binding component, root view and observed-field count before any
        // view field is set; the subclass assigns every view reference once here and never
        // reassigns it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.avatar = avatar;
        this.messageIcon = messageIcon;
        this.settingsIcon = settingsIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.coverAvatar = coverAvatar;
        this.vipIcon = vipIcon;
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
        this.dynamicList = dynamicList;
        this.tabBar = tabBar;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.likeLayout = likeLayout;
        this.giftLayout = giftLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.bioText = bioText;
        this.locationText = locationText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.levelText = levelText;
        this.managerNameText = managerNameText;
        this.tagText = tagText;
        this.divider = divider;
        this.videoPlayer = videoPlayer;
        this.waitLayout = waitLayout;
    }
}
