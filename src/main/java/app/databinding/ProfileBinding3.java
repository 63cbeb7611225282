package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Abstract profile holder: avatar, badge, info and stat rows, and ten text fields.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {
    public final EaseImageView avatar;
    public final ImageView badgeIcon;
    public final LinearLayout infoLayout;
    public final LinearLayout statLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView genderText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView signText;
    /**
     * The four stat views hold counts shown in the stat layout; they are only references here.
     */
    public final TextView followText;
    public final TextView fansText;
    public final TextView likeText;
    public final TextView visitText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param avatar 头像视图
     * @param badgeIcon 徽章图标
     * @param infoLayout 信息布局
     * @param statLayout 统计布局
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
    public ProfileBinding3(Object bindingComponent, View root, int localFieldCount, EaseImageView avatar, ImageView badgeIcon, LinearLayout infoLayout, LinearLayout statLayout, TextView nameText, TextView levelText, TextView genderText, TextView ageText, TextView cityText, TextView signText, TextView followText, TextView fansText, TextView likeText, TextView visitText) {
        // Fourteen references are set in parameter order; the same-type text views must not be
        // reordered by callers.
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.infoLayout = infoLayout;
        this.statLayout = statLayout;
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
    }
}
