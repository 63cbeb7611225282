/*
 * Runs the registration screen: it ends any existing IM session, builds the clickable agreement
 * text, and enables the submit button only when four length checks and the agreement checkbox all
 * pass. Each field's TextWatcher updates its own validity flag. A short value disables submit at
 * once, and a long enough value enables it only if the other three flags and the checkbox also
 * hold. Submitting hands the trimmed fields to the view model. The user info returned through
 * registerLiveData supplies an IM token, and account details are stored and the main screen opened
 * only after that IM connection succeeds.
 */
package com.elvatro.user.app.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.ui.activity.WebViewActivity;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;
import com.umeng.socialize.UMShareAPI;

import com.blankj.utilcode.util.ToastUtils;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.framework.core.constant.IntentKeys;
import app.databinding.RegisterBinding;
import app.util2.AppHelper;
import app.ui.helper.AppConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 注册页面
 * 支持手机号、验证码、密码和确认密码注册
 * 包含协议同意检测和实时表单验证
 */
public class RegisterActivity extends BaseActivity<RegisterBinding, LoginViewModel> {

    // 表单验证状态
    public boolean phoneValid = false;
    /**
     * The four flags are written only by the field TextWatchers and read together, along with the
     * checkbox, whenever the submit button's enabled state is decided.
     */
    public boolean codeValid = false;
    public boolean passwordValid = false;
    public boolean confirmPasswordValid = false;

    // 密码可见性状态
    public boolean passwordVisible = false;
    /**
     * Both flags start false to match the masking transformation set in initView, and onClick
     * flips each one together with its eye icon and transformation.
     */
    public boolean confirmPasswordVisible = false;



    /**
     * Logs out of the IM session before anything else. It then disables submit, builds the
     * agreement text, subscribes to the view model, attaches listeners and masks both password
     * fields.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 登出RongIM
        RongIM.getInstance().logout();
        
        // Submit is disabled before any listener is attached, so the watchers begin from a
        // disabled button and can only enable it once every check passes.
        initView();
        setupAgreementText();
        observeViewModel();
        initListener();
        
        // 设置初始密码输入类型
        mBinding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        
        // 初始状态下获取验证码按钮禁用
        mBinding.countDownButton.setEnabled(false);
    }
    
    /**
     * 设置协议文本和点击事件
     */
    public final void setupAgreementText() {
        // 构建带颜色和点击事件的协议文本
        SpannableStringBuilder builder = new SpannableStringBuilder();// 创建一个空的 SpannableStringBuilder
        
        // 添加"我已阅读并同意"部分
        String agreePart1 = getString(com.elvatro.user.app.R.string.login_agree_part1);// 获取字符串
        // This resource string is placed between the two links, giving the order: prefix, register
        // protocol, this text, privacy policy.
        String middleText =  getString(com.elvatro.user.app.R.string.and);// 获取字符串
        
        // 为"《注册协议》"设置可点击文本
        SpannableStringBuilder registerProtocolSpan = new SpannableStringBuilder();
        // This builder holds only the title, so a span from 0 to its length marks exactly the
        // title, even after it is appended into the larger builder.
        registerProtocolSpan.append(getString(com.elvatro.user.app.R.string.register_protocol));
        // The span covers the whole appended register protocol title, from 0 to its length, so every
        // character of that string opens the register protocol page. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text later appended next to it from joining the link.
        registerProtocolSpan.setSpan(new ClickableSpan() {
            // Opens the web view with the register protocol title, AppConfig.homeUrl and the value
            // 1.
            @Override
            public void onClick(View widget) {
                // 点击事件处理 - 跳转到注册协议页面
                WebViewActivity.startWithBean(RegisterActivity.this,new WebViewBean(getString(com.elvatro.user.app.R.string.register_protocol),AppConfig.homeUrl,1));
            }
            
            // Overrides the default link look so the title is drawn in color_blue with no
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文本颜色
                ds.setColor(getResources().getColor(com.elvatro.user.app.R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, 0, registerProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 为"《隐私政策》"设置可点击文本
        SpannableStringBuilder privacyPolicySpan = new SpannableStringBuilder();
        // Same pattern as the register link, with its own builder so offset 0 marks the start of
        // the privacy title.
        privacyPolicySpan.append(getString(com.elvatro.user.app.R.string.privacy_policy));
        // The link text comes from privacy_policy, but the page opened is titled from mine_privacy
        // and uses AppConfig.listUrl with the value 2.
        privacyPolicySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理 - 跳转到隐私政策页面
                WebViewActivity.startWithBean(RegisterActivity.this,new WebViewBean(getString(com.elvatro.user.app.R.string.mine_privacy), AppConfig.listUrl,2));
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文本颜色
                ds.setColor(getResources().getColor(com.elvatro.user.app.R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, 0, privacyPolicySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 组装完整文本
        builder.append(agreePart1)
                .append(registerProtocolSpan)
                .append(middleText)
                .append(privacyPolicySpan);
        
        // 设置到TextView
        mBinding.agreeText.append(builder);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would open.
        mBinding.agreeText.setMovementMethod(LinkMovementMethod.getInstance()); // 点击生效
        // A transparent highlight stops the tapped link from showing a colored selection
        // background.
        mBinding.agreeText.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent)); // 取消点击选中的背景
    }
    
    /**
     * 初始化监听器
     */
    public final void initListener() {
        // 手机号输入框焦点变化监听
        mBinding.phoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus changes only toggle the phone field's shadow and selected state; validation
            // happens in the text watcher.
            highlightPhoneField(v, hasFocus);
        });
        
        // 手机号输入监听
        mBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 手机号满11位时才可获取验证码
                if(s.toString().length() == 11){
                    // The code button needs exactly 11 characters, while phoneValid accepts 11 or
                    // more. For example, 12 digits leaves the code button disabled but sets
                    // phoneValid true.
                    mBinding.countDownButton.setEnabled(true);
                }else{
                    mBinding.countDownButton.setEnabled(false);
                }
                // 实时验证手机号格式（用于注册按钮状态）
                if (s.toString().length() < 11) {
                    // Any phone shorter than 11 disables submit no matter what the other flags
                    // hold.
                    phoneValid = false;
                    mBinding.submitText.setEnabled(false);
                } else{
                    phoneValid = true;
                    // When this check fails, the button is left as it is. That is still
                    // consistent, because whichever flag is false had already disabled the button
                    // in its own watcher.
                    if (passwordValid && codeValid && confirmPasswordValid && mBinding.agreeCheckBox.isChecked()) {
                        mBinding.submitText.setEnabled(true);
                    }
                }
            }
        });
        
        // 验证码输入监听
        mBinding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时验证验证码格式
                if (s.toString().length() < 6) {
                    // The code is valid at 6 or more characters. For example, "12345" sets
                    // codeValid false and disables submit.
                    codeValid = false;
                    mBinding.submitText.setEnabled(false);
                } else{
                    codeValid = true;
                    if (passwordValid && phoneValid && confirmPasswordValid && mBinding.agreeCheckBox.isChecked()) {
                        mBinding.submitText.setEnabled(true);
                    }
                }
            }
        });

        // Focus only affects the code field's highlight.
        mBinding.codeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            highlightCodeField(v, hasFocus);
        });
        
        // 密码输入监听
        mBinding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时验证密码格式
                if (s.toString().length() < 8) {
                    // The length is measured on the raw text, but the values sent on submit are
                    // trimmed. For example, "abcdefg " counts as 8 characters here but is sent as
                    // 7.
                    passwordValid = false;
                    mBinding.submitText.setEnabled(false);
                } else{
                    passwordValid = true;
                    if (phoneValid && codeValid && confirmPasswordValid && mBinding.agreeCheckBox.isChecked()) {
                        mBinding.submitText.setEnabled(true);
                    }
                }
            }
        });
        // Focus only affects the password field's highlight.
        mBinding.passwordEdit.setOnFocusChangeListener((v, hasFocus) -> {
            highlightPasswordField(v, hasFocus);
        });
        // 确认密码输入监听
        mBinding.confirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时验证确认密码格式
                if (s.toString().length() < 8) {
                    // The confirmation uses the same 8-character minimum as the password.
                    confirmPasswordValid = false;
                    mBinding.submitText.setEnabled(false);
                } else{
                    confirmPasswordValid = true;
                    if (passwordValid && codeValid && phoneValid && mBinding.agreeCheckBox.isChecked()) {
                        mBinding.submitText.setEnabled(true);
                    }
                }
            }
        });
        // Focus only affects the confirmation field's highlight.
        mBinding.confirmEdit.setOnFocusChangeListener((v, hasFocus) -> {
            highlightConfirmPasswordField(v, hasFocus);
        });
        
        // 协议复选框监听
        mBinding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 更新注册按钮状态
               if (passwordValid && codeValid&&confirmPasswordValid&& phoneValid&&mBinding.agreeCheckBox.isChecked()){
                    mBinding.submitText.setEnabled(true);
                }else{
                    mBinding.submitText.setEnabled(false);
                }
            }
        });
    }

    /**
     * 动态高亮手机号输入框
     *
     * @param view 输入框所在的视图
     * @param isFocused 是否获得焦点
     */
    private void highlightPhoneField(View view, boolean isFocused) {
        // Focus turns on the container's shadow and the layout's selected state, and losing focus
        // turns both off.
        if (isFocused) {
            mBinding.phoneContainer.setDrawShadow(true);
            mBinding.phoneLayout.setSelected(true);
        } else {
            // 失去焦点时恢复原状
            mBinding.phoneContainer.setDrawShadow(false);
            mBinding.phoneLayout.setSelected(false);
        }
    }

    /**
     * 验证码高亮
     * @param view 输入框所在的视图
     * @param isFocused 是否获得焦点
     */
    private void highlightCodeField(View view, boolean isFocused) {
        // Same shadow and selected pairing as the phone field, applied to the code field's views.
        if (isFocused) {
            mBinding.codeContainer.setDrawShadow(true);
            mBinding.codeLayout.setSelected(true);
        } else {
            // 失去焦点时恢复原状
            mBinding.codeContainer.setDrawShadow(false);
            mBinding.codeLayout.setSelected(false);
        }
    }
    /**
     * 动态高亮输入框
     *
     * @param view 输入框所在的视图
     * @param isFocused 是否获得焦点
     */
    private void highlightPasswordField(View view, boolean isFocused) {
        // Same shadow and selected pairing, applied to the password field's views.
        if (isFocused) {
            mBinding.passwordContainer.setDrawShadow(true);
            mBinding.passwordLayout.setSelected(true);
        } else {
            // 失去焦点时恢复原状
            mBinding.passwordContainer.setDrawShadow(false);
            mBinding.passwordLayout.setSelected(false);
        }
    }
    /**
     * 动态高亮确认密码框
     *
     * @param view 输入框所在的视图
     * @param isFocused 是否获得焦点
     */
    private void highlightConfirmPasswordField(View view, boolean isFocused) {
        // Same shadow and selected pairing, applied to the confirmation field's views.
        if (isFocused) {
            mBinding.confirmContainer.setDrawShadow(true);
            mBinding.confirmLayout.setSelected(true);
        } else {
            // 失去焦点时恢复原状
            mBinding.confirmContainer.setDrawShadow(false);
            mBinding.confirmLayout.setSelected(false);
        }
    }

    /**
     * 初始化视图状态，注册按钮初始禁用
     */
    public final void initView() {
        // Only the submit button is set here; the code button is disabled later in
        // initView(Bundle).
        mBinding.submitText.setEnabled(false);
    }

    /**
     * 观察ViewModel数据变化
     */
    public final void observeViewModel() {
        // 观察验证码发送结果
        mViewModel.smsCodeLiveData.observe(this, data -> {
            // Observing with this activity as lifecycle owner delivers results only while it is
            // active and removes the observer when it is destroyed.
            onCodeSent(data);
        });

        // 观察注册结果
        mViewModel.registerLiveData.observe(this, data -> {
            onRegisterResponse(data);
        });
    }
    /**
     * Any non-null response counts as a sent code; a null one is ignored. The countdown starts
     * only here, after the response, not on the tap itself.
     */
    private void onCodeSent(ResponseBean b){
        if (b!=null){
            ToastUtils.showShort(getString(com.elvatro.user.app.R.string.login_get_sms_code_sent));
            mBinding.countDownButton.startCountdown();
        }
    }

    /**
     * The response data is cast to UserInfoBean, and nothing is stored until connectRongIM
     * succeeds.
     */
    private void onRegisterResponse(ResponseBean b){
        if (b!=null){
            UserInfoBean userInfoBean = (UserInfoBean)b.getData();
            connectRongIM(userInfoBean);
        }
    }

    @Override
    public int getLayoutRes() {
        // The layout inflated into the RegisterBinding used as mBinding.
        return com.elvatro.user.app.R.layout.register;
    }

    /**
     * The annotation lists the view ids routed to this method, and each branch below matches one
     * of them by id.
     */
    @SingleClick
    @OnClick({R.id.iv_back, R.id.iv_passwordvisible, R.id.iv_confirmpasswordvisible,R.id.tv_login, R.id.btn_register,R.id.tv_code, R.id.tv_skip})
    public void onClick(View view) {
        int id = view.getId();
        // Back simply closes this screen; no registration state is kept.
        if (id == com.elvatro.user.app.R.id.iv_back) {
            finish();
        }
        else if (id == com.elvatro.user.app.R.id.iv_passwordvisible) {
            // Each tap flips the state: when the password is visible it is masked again with the
            // hide icon, otherwise it is shown with the eye icon.
            if (passwordVisible){
                mBinding.showPasswordImage.setImageResource(com.elvatro.user.app.R.drawable.hide);
                mBinding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordVisible = false;
            }else{
                mBinding.showPasswordImage.setImageResource(com.elvatro.user.app.R.drawable.eye);
                // A null transformation method shows the password as plain text.
                mBinding.passwordEdit.setTransformationMethod(null);
                passwordVisible = true;
            }
        }
        else if (id == com.elvatro.user.app.R.id.iv_confirmpasswordvisible) {
            // Same toggle as above, applied to the confirmation field and its own icon.
            if (confirmPasswordVisible){
                mBinding.ivConfirmpasswordvisible.setImageResource(com.elvatro.user.app.R.drawable.hide);
                mBinding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                confirmPasswordVisible = false;
            }else{
                mBinding.ivConfirmpasswordvisible.setImageResource(com.elvatro.user.app.R.drawable.eye);
                mBinding.confirmEdit.setTransformationMethod(null);
                confirmPasswordVisible = true;
            }
        }
        else if (id == com.elvatro.user.app.R.id.btn_register) {
            // Submit rechecks the trimmed phone for exactly 11 characters. A 12-digit number can
            // enable the button through the watcher, but it stops here with a toast.
            String phone = mBinding.phoneEdit.getText().toString().trim();
            if (phone.length() != 11) {
                toast("请输入正确的手机号");
                return;
            } else {
                // All four values are trimmed before being sent, and the result comes back through
                // registerLiveData.
                mViewModel.register(mBinding.phoneEdit.getText().toString().trim(), mBinding.codeEdit.getText().toString().trim(), mBinding.passwordEdit.getText().toString().trim(),mBinding.confirmEdit.getText().toString().trim());
            }
        }else if (id == com.elvatro.user.app.R.id.tv_login) {
            // Opens the login screen without finishing this one.
            startAct(LoginActivity.class);
        }else if (id == R.id.tv_code) {
                // Sends the untrimmed phone text with the fixed arguments "1" and "1". The result
                // arrives through smsCodeLiveData and starts the countdown.
                mViewModel.sendSmsCode(mBinding.phoneEdit.getText().toString(), "1","1");
        }else if (id == R.id.tv_skip) {
            // Skipping goes straight to the main screen and finishes this one, so Back does not
            // return to registration.
            startAct(MainActivity.class);
            finish();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, and the share SDK then receives every result so its own
        // callbacks can complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 3000 paired with result 3001 reads the two ids from the returned
        // intent.
        if (requestCode == 3000 && resultCode == 3001) {
            String uid = data.getStringExtra(IntentKeys.UID);
            String unionid = data.getStringExtra(IntentKeys.UNION_ID);
        }
    }

    /**
     * Connects the IM client with the token from the registration result. Account details are
     * saved only in the success callback, so a failed connection leaves the user unregistered on
     * this device.
     */
    public final void connectRongIM(UserInfoBean userInfoBean) {
        // 使用 token 连接融云服务器
        RongIM.connect( userInfoBean.getRong_token(), new RongIMClient.ConnectCallback() {

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorEnum) {
                // On error the screen stays open and shows the error code's name.
                AppHelper.showToast(RegisterActivity.this, "onError: "+errorEnum.toString() );
                if (errorEnum.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                }
            }

            @Override
            public void onSuccess(String userid) {
                // Account info, token and user id are stored only once the IM connection has
                // succeeded.
                AccountHelper.setAccountInfo(userInfoBean);
                AccountHelper.setToken(userInfoBean.getToken());
                AccountHelper.setUserId(userInfoBean.getUser_id());
                // Refreshing the cache lets the IM views show this user's nickname and avatar,
                // with the avatar string parsed into a Uri.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfoBean.getUser_id(), userInfoBean.getNick_name(), Uri.parse(userInfoBean.getAvatar())));
                // The main screen is opened and this screen finished, so Back does not return to
                // registration.
                MainActivity.startMainActivity(RegisterActivity.this);
                finish();
            }

            // No action is taken when the IM database opens.
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        } );
    }
}
