package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Abstract user card holder: avatar, info and action rows and six text fields.
 */
public abstract class UserCardBinding3 extends ViewDataBinding {
    public final EaseImageView avatar;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView genderText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView signText;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param avatar 头像视图
     * @param infoLayout 信息布局
     * @param actionLayout 操作布局
     * @param nameText 昵称文本
     * @param levelText 等级文本
     * @param genderText 性别文本
     * @param ageText 年龄文本
     * @param cityText 城市文本
     * @param signText 签名文本
     */
    public UserCardBinding3(Object bindingComponent, View root, int localFieldCount, EaseImageView avatar, LinearLayout infoLayout, LinearLayout actionLayout, TextView nameText, TextView levelText, TextView genderText, TextView ageText, TextView cityText, TextView signText) {
        // References are set once after the base constructor; the same-type text views must come
        // in the declared order.
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
    }
}
