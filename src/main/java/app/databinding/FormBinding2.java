package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * Abstract form holder with name, phone and code inputs plus submit and cancel actions.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final RelativeLayout headerLayout;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView unitText;
    public final TextView submitText;
    public final TextView cancelText;
    /**
     * The three inputs are kept only as references; no checks on their text are made here.
     */
    public final EditText inputName;
    public final EditText inputPhone;
    public final EditText inputCode;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param backIcon 返回图标
     * @param closeIcon 关闭图标
     * @param headerLayout 头部布局
     * @param topBar 顶栏
     * @param titleText 标题
     * @param subtitleText 副标题
     * @param hintText 提示文本
     * @param tipText 温馨提示
     * @param unitText 单位
     * @param submitText 提交
     * @param cancelText 取消
     * @param inputName 姓名输入框
     * @param inputPhone 手机号输入框
     * @param inputCode 验证码输入框
     */
    public FormBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ImageView closeIcon, RelativeLayout headerLayout, TopBar topBar, TextView titleText, TextView subtitleText, TextView hintText, TextView tipText, TextView unitText, TextView submitText, TextView cancelText, EditText inputName, EditText inputPhone, EditText inputCode) {
        // Fourteen views are stored in parameter order; two parameters of the same type swapped by
        // a caller would go unnoticed, since the types still match.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.unitText = unitText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputCode = inputCode;
    }
}
