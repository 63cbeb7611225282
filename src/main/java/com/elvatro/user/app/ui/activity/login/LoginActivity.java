/*
 * Login screen with two paths. Phone and password login is checked locally and sent through
 * LoginViewModel.login. Third-party login first asks the UMeng share SDK for authorization, saves
 * thirdType and thirdId, and then asks thirdIsRegister; onThirdChecked either calls thirdLogin or
 * opens BindingMobileActivity. Every login result arrives through loginLiveData and goes on to
 * connectRongIM. The account is stored and the main screen opened only after RongIM connects.
 * onActivityResult has to pass results on to UMShareAPI, or the authorization callbacks never
 * fire.
 */
package com.elvatro.user.app.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ThirdIsRegisterBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.ui.activity.WebViewActivity;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.databinding.UserInfoFormBinding;
import app.framework.core.constant.IntentKeys;
import app.ui.helper.AppConfig;
import app.util2.AppHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 登录页面
 * 手机号 + 密码登录，或微信、QQ、微博登录（未绑定手机号的先去绑定）
 * 可进入注册、忘记密码、选择国家/地区
 */
public class LoginActivity extends BaseActivity<UserInfoFormBinding, LoginViewModel> {

    /**
     * ChooseCountryActivity is started with this code, and onActivityResult then expects result
     * code 3001 before it reads the country code.
     */
    public static final int REQUEST_COUNTRY = 3000;

    // 密码可见性状态
    public boolean passwordVisible = false;
    // 第三方登录的平台和账号
    public String thirdType;
    /**
     * Set in the authorization callback and read again in onThirdChecked after the server replies.
     * A second authorization before that reply overwrites both values.
     */
    public String thirdId;

    public static void startLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 登出RongIM
        RongIM.getInstance().logout();

        // The shared form binding is given new roles here: textName holds the phone, codeEdit
        // holds the password, labelFive shows the country code, labelOne is the login button, and
        // labelTwo and labelThree open registration and password recovery.
        mBinding.textTitle.setText("密码登录");
        mBinding.textName.setHint("请输入手机号");
        mBinding.codeEdit.setHint("请输入密码");
        // The password starts masked, which matches passwordVisible being false and the "hide"
        // icon set just below.
        mBinding.codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.labelFive.setText("+86");
        mBinding.labelOne.setText("登录");
        mBinding.labelTwo.setText("注册账号");
        mBinding.labelThree.setText("忘记密码");
        mBinding.labelSix.setText("其他方式登录");
        // Password login needs no SMS code, so the countdown button of the shared form is hidden.
        mBinding.countDownButton.setVisibility(View.GONE);
        mBinding.iconYear.setImageResource(R.drawable.hide);
        mBinding.iconAge.setImageResource(R.drawable.wechat);
        mBinding.iconJob.setImageResource(R.drawable.ic_share_qq);
        mBinding.iconMoney.setImageResource(R.drawable.ic_share_sina);
        setupAgreementText();
        observeViewModel();
        initListener();
    }

    /**
     * 协议文本：《用户协议》《隐私政策》可点击
     */
    public final void setupAgreementText() {
        // Builds the text as part1 + protocol link + "and" + privacy link. The two links open
        // WebViewActivity with beans of type 1 and 2.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.login_agree_part1));
        appendLink(builder, getString(R.string.register_protocol), new WebViewBean(getString(R.string.register_protocol), AppConfig.homeUrl, 1));
        builder.append(getString(R.string.and));
        appendLink(builder, getString(R.string.privacy_policy), new WebViewBean(getString(R.string.mine_privacy), AppConfig.listUrl, 2));
        mBinding.labelFour.setText(builder);
        mBinding.labelFour.setMovementMethod(LinkMovementMethod.getInstance()); // 点击生效
        // A transparent highlight keeps the link text from flashing a coloured background while it
        // is pressed.
        mBinding.labelFour.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    private void appendLink(SpannableStringBuilder builder, String text, WebViewBean bean) {
        // The start offset is taken before the append, so the span covers exactly the new text.
        // For example, if the builder holds 10 characters and 6 are appended, the span covers 10
        // to 16.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWithBean(LoginActivity.this, bean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws each link in blue with no underline, overriding the default link style.
                ds.setColor(getResources().getColor(R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void initListener() {
        // iconSex works as the back button and just closes the screen.
        mBinding.iconSex.setOnClickListener(v -> finish());
        mBinding.labelOne.setOnClickListener(v -> login());
        mBinding.labelTwo.setOnClickListener(v -> startAct(RegisterActivity.class));
        mBinding.labelThree.setOnClickListener(v -> startAct(ForgetPassWordActivity.class));
        mBinding.labelFive.setOnClickListener(v -> startActivityForResult(new Intent(this, ChooseCountryActivity.class), REQUEST_COUNTRY));
        mBinding.iconYear.setOnClickListener(v -> togglePassword());
        mBinding.iconAge.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.WEIXIN, "wechat"));
        mBinding.iconJob.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.QQ, "qq"));
        mBinding.iconMoney.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.SINA, "sina"));
        // 输入框获得焦点时高亮
        mBinding.textName.setOnFocusChangeListener((v, hasFocus) -> mBinding.shadowTop.setDrawShadow(hasFocus));
        mBinding.codeEdit.setOnFocusChangeListener((v, hasFocus) -> mBinding.shadowBottom.setDrawShadow(hasFocus));
    }

    public final void login() {
        // Both fields are trimmed, so a password made only of spaces counts as empty.
        String phone = mBinding.textName.getText().toString().trim();
        String password = mBinding.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // Only the length is checked. Any 11-character input passes, whatever country code is
        // shown.
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        // The agreement is checked last, so the user sees field errors before the agreement
        // prompt.
        if (!agreed()) {
            return;
        }
        mViewModel.login(phone, password);
    }

    private boolean agreed() {
        // Shows the prompt when the box is unchecked and returns the box state. Both the password
        // path and the third-party path stop on false.
        if (!mBinding.checkBox.isChecked()) {
            toast("请先阅读并同意《用户协议》和《隐私政策》");
        }
        return mBinding.checkBox.isChecked();
    }

    private void togglePassword() {
        // Flips between masked and plain text and swaps the eye icon to match. The flag changes
        // after the view is updated, so it always describes what the field shows.
        if (passwordVisible) {
            mBinding.iconYear.setImageResource(R.drawable.hide);
            mBinding.codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mBinding.iconYear.setImageResource(R.drawable.eye);
            mBinding.codeEdit.setTransformationMethod(null);
        }
        passwordVisible = !passwordVisible;
    }

    /**
     * 第三方授权后，已绑定手机号的直接登录，未绑定的去绑定手机号
     */
    public final void thirdLogin(SHARE_MEDIA platform, String type) {
        if (!agreed()) {
            return;
        }
        // Opens the platform's authorization. The result comes back through onActivityResult,
        // which must forward it to UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // Stores this screen's own type string ("wechat", "qq" or "sina"), not the SDK
                // platform enum. That string is what the server calls receive.
                thirdType = type;
                // The platform account id is read from the returned map under IntentKeys.UID.
                thirdId = map.get(IntentKeys.UID);
                mViewModel.thirdIsRegister(thirdType, thirdId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                toast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                toast("已取消授权");
            }
        });
    }

    public final void observeViewModel() {
        // The observers are tied to this activity's lifecycle, so results that arrive while it is
        // stopped are delivered when it becomes active again.
        mViewModel.loginLiveData.observe(this, this::onLoginResponse);
        mViewModel.thirdIsRegisterLiveData.observe(this, this::onThirdChecked);
    }

    private void onLoginResponse(ResponseBean<UserInfoBean> bean) {
        // Only success responses are posted by LoginObserver, so a failed login shows nothing here
        // apart from the base error handling.
        if (bean != null) {
            connectRongIM(bean.getData());
        }
    }

    private void onThirdChecked(ThirdIsRegisterBean bean) {
        if (bean == null) {
            return;
        }
        // Only a value of 1 counts as already registered and logs in at once; any other value
        // sends the user to bind a phone number.
        if (bean.getIs_register() == 1) {
            mViewModel.thirdLogin(thirdType, thirdId);
        } else {
            BindingMobileActivity.start(this, thirdType, thirdId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录的回调交给UMShareAPI
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Runs only for the country picker with result 3001. The code under IntentKeys.CODING gets
        // a plus sign in front, so 852 becomes "+852".
        if (requestCode == REQUEST_COUNTRY && resultCode == 3001) {
            mBinding.labelFive.setText("+" + data.getStringExtra(IntentKeys.CODING));
        }
    }

    /**
     * 连接融云成功后才保存账号信息，失败时停留在本页
     */
    public final void connectRongIM(UserInfoBean userInfoBean) {
        // Connects with the Rong token from the login response. Nothing is saved until onSuccess
        // runs.
        RongIM.connect(userInfoBean.getRong_token(), new RongIMClient.ConnectCallback() {

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorEnum) {
                // On failure the error code is shown and the user stays on this screen with no
                // account stored.
                AppHelper.showToast(LoginActivity.this, "onError: " + errorEnum.toString());
            }

            @Override
            public void onSuccess(String userid) {
                // The account, token and user id are saved before the main screen opens, so
                // MainActivity finds a logged-in state. The RongIM user cache is filled with the
                // nickname and avatar first.
                AccountHelper.setAccountInfo(userInfoBean);
                AccountHelper.setToken(userInfoBean.getToken());
                AccountHelper.setUserId(userInfoBean.getUser_id());
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfoBean.getUser_id(), userInfoBean.getNick_name(), Uri.parse(userInfoBean.getAvatar())));
                MainActivity.startMainActivity(LoginActivity.this);
                finish();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        });
    }
}
