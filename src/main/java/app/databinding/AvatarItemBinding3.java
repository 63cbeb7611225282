package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Abstract list row holder with an icon, avatar, name, content, time and a divider line.
 */
public abstract class AvatarItemBinding3 extends ViewDataBinding {

    public final ImageView iconView;
    public final EaseImageView avatar;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView contentText;
    public final TextView timeText;
    public final View divider;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param iconView 图标
     * @param avatar 头像
     * @param infoLayout 信息布局
     * @param nameText 名称
     * @param contentText 内容
     * @param timeText 时间
     * @param divider 分割线
     */
    public AvatarItemBinding3(Object bindingComponent, View root, int localFieldCount, ImageView iconView, EaseImageView avatar, LinearLayout infoLayout, TextView nameText, TextView contentText, TextView timeText, View divider) {
        // Each view reference is stored once; none is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.divider = divider;
    }
}
