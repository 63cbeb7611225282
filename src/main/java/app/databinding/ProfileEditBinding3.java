/*
 * Abstract binding base for a form screen with phone, code, password and confirm inputs, each in
 * its own layout, plus a countdown button, clear and eye icons, agreement and submit rows, and
 * hint, tip and link texts. A subclass supplies every view through the constructor; the public
 * userInfo field holds a user bean alongside the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.CountDownButton;
import com.elvatro.user.app.bean.UserInfoBean;

public abstract class ProfileEditBinding3 extends ViewDataBinding {
  /**
   * The app's CountDownButton type is kept on the field, so its own methods need no cast.
   */
  public final CountDownButton countDownButton;
  public final TextView hintText;
  /**
   * Four EditTexts in a row; the constructor takes them in the order phone, code, password,
   * confirm, and a swap would compile unnoticed.
   */
  public final EditText phoneEdit;
  public final EditText codeEdit;
  public final EditText passwordEdit;
  public final EditText confirmEdit;
  public final RelativeLayout inputLayout;
  public final ImageView avatarImage;
  public final ImageView clearImage;
  public final ImageView eyeImage;
  public final LinearLayout phoneLayout;
  public final LinearLayout codeLayout;
  public final LinearLayout passwordLayout;
  public final LinearLayout confirmLayout;
  public final LinearLayout agreementLayout;
  public final LinearLayout submitLayout;
  public final TextView tipText;
  public final TextView linkText;
  /**
   * Non-final and not set by the constructor, so it is null until assigned.
   */
  public UserInfoBean userInfo;

  public ProfileEditBinding3(Object bindingComponent, View view, int localFieldCount, CountDownButton countDownButton, TextView hintText, EditText phoneEdit, EditText codeEdit, EditText passwordEdit, EditText confirmEdit, RelativeLayout inputLayout, ImageView avatarImage, ImageView clearImage, ImageView eyeImage, LinearLayout phoneLayout, LinearLayout codeLayout, LinearLayout passwordLayout, LinearLayout confirmLayout, LinearLayout agreementLayout, LinearLayout submitLayout, TextView tipText, TextView linkText) {
    super(bindingComponent, view, localFieldCount);
    this.countDownButton = countDownButton;
    this.hintText = hintText;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.inputLayout = inputLayout;
    this.avatarImage = avatarImage;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.agreementLayout = agreementLayout;
    this.submitLayout = submitLayout;
    this.tipText = tipText;
    this.linkText = linkText;
  }

}
