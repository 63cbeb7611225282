package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Abstract profile detail holder like the plain profile holder but with header and action layouts
 * instead of a badge.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    public final EaseImageView avatar;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout statLayout;
    public final LinearLayout actionLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView genderText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView signText;
    public final TextView followText;
    public final TextView fansText;
    public final TextView likeText;
    public final TextView visitText;
    public final TextView commentText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param avatar 头像视图
     * @param headerLayout 头部布局
     * @param infoLayout 信息布局
     * @param statLayout 统计布局
     * @param actionLayout 操作布局
     * @param nameText 昵称文本
     * @param levelText 等级文本
     * @param genderText 性别文本
     * @param ageText 年龄文本
     * @param cityText 城市文本
     * @param signText 签名文本
     * @param followText 关注文本
     * @param fansText 粉丝文本
     * @param likeText 喜欢文本
     * @param visitText 访问文本
     */
    public ProfileDetailBinding2(Object bindingComponent, View root, int localFieldCount, EaseImageView avatar, LinearLayout headerLayout, LinearLayout infoLayout, LinearLayout statLayout, LinearLayout actionLayout, TextView nameText, TextView levelText, TextView genderText, TextView ageText, TextView cityText, TextView signText, TextView followText, TextView fansText, TextView likeText, TextView visitText, TextView commentText) {
        // The fifteen view references are assigned once after the base constructor, in the
        // declared order.
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.statLayout = statLayout;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.visitText = visitText;
        this.commentText = commentText;
    }
}
