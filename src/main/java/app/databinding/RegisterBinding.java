/*
 * Keeps final references to the 27 views of one form layout. Most of them belong to four similar
 * input rows, each with an EditText, a ShadowContainer and a LinearLayout. There are also a
 * CheckBox row, a CountDownButton, and several images and TextViews. A UserInfoBean field sits
 * beside them for data, but the constructor only stores views and never sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.CountDownButton;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.widget.ShadowContainer;

public abstract class RegisterBinding extends ViewDataBinding {
    public final TextView agreeText;
    public final CheckBox agreeCheckBox;
    public final LinearLayout agreeLayout;
    public final ImageView closeImage;
    public final ImageView clearCodeImage;
    public final EditText codeEdit;
    public final ShadowContainer codeContainer;
    public final LinearLayout codeLayout;
    public final CountDownButton countDownButton;
    public final ImageView clearConfirmImage;
    public final EditText confirmEdit;
    public final ShadowContainer confirmContainer;
    public final LinearLayout confirmLayout;
    public final FrameLayout contentFrame;
    public final ImageView clearPhoneImage;
    public final EditText phoneEdit;
    public final ShadowContainer phoneContainer;
    public final LinearLayout phoneLayout;
    public final ImageView logoImage;
    public final TextView loginText;
    public final ImageView showPasswordImage;
    public final EditText passwordEdit;
    public final ShadowContainer passwordContainer;
    public final LinearLayout passwordLayout;
    public final TextView submitText;
    public final TextView titleText;
    public final ImageView ivConfirmpasswordvisible;
    /**
     * Not final, not assigned in the constructor and without a setter here, so it is null until
     * other code writes it.
     */
    public UserInfoBean userInfo;

    /**
     * Parameters are grouped by type rather than by field order. They run: a TextView, the
     * CountDownButton, the CheckBox, four EditTexts, the FrameLayout, four ImageViews, five
     * LinearLayouts, two more ImageViews, four ShadowContainers, three TextViews, and
     * ivConfirmpasswordvisible last. Inside each group, the rows come as code, confirm, phone,
     * password where present. A swapped pair of same-typed arguments therefore compiles but wires
     * the wrong row.
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount, TextView agreeText, CountDownButton countDownButtonView, CheckBox agreeCheckBox, EditText codeEdit, EditText confirmEdit, EditText phoneEdit, EditText passwordEdit, FrameLayout contentFrameView, ImageView closeImage, ImageView clearCodeImage, ImageView clearConfirmImage, ImageView clearPhoneImage, LinearLayout agreeLayout, LinearLayout codeLayout, LinearLayout confirmLayout, LinearLayout phoneLayout, LinearLayout passwordLayout, ImageView logoImage, ImageView showPasswordImage, ShadowContainer codeContainer, ShadowContainer confirmContainer, ShadowContainer phoneContainer, ShadowContainer passwordContainer, TextView loginText, TextView submitText, TextView titleText, ImageView ivConfirmpasswordvisible) {
        super(bindingComponent, root, localFieldCount);

        this.agreeText = agreeText;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeLayout = agreeLayout;
        this.closeImage = closeImage;
        this.clearCodeImage = clearCodeImage;
        this.codeEdit = codeEdit;
        this.codeContainer = codeContainer;
        this.codeLayout = codeLayout;
        // The parameter countDownButtonView fills the field countDownButton; contentFrameView
        // fills contentFrame the same way.
        this.countDownButton = countDownButtonView;
        this.clearConfirmImage = clearConfirmImage;
        this.confirmEdit = confirmEdit;
        this.confirmContainer = confirmContainer;
        this.confirmLayout = confirmLayout;
        this.contentFrame = contentFrameView;
        this.clearPhoneImage = clearPhoneImage;
        this.phoneEdit = phoneEdit;
        this.phoneContainer = phoneContainer;
        this.phoneLayout = phoneLayout;
        this.logoImage = logoImage;
        this.loginText = loginText;
        this.showPasswordImage = showPasswordImage;
        this.passwordEdit = passwordEdit;
        this.passwordContainer = passwordContainer;
        this.passwordLayout = passwordLayout;
        this.submitText = submitText;
        this.titleText = titleText;
        this.ivConfirmpasswordvisible = ivConfirmpasswordvisible;
    }
}
