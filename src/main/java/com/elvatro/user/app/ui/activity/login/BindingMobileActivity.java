/*
 * Binds a mobile number to a third-party login. The user enters a phone number, an SMS code and,
 * when required, a password pair, and the submit control (hintText) sends these to
 * thirdPartyRegister along with the third-party type and id from the intent. Four filled flags,
 * updated by text watchers, decide when submit becomes enabled. Typing an 11-character phone
 * triggers checkMobile, and its Boolean reply hides or shows the password section (submitLayout),
 * which changes both the enable rule and what submission validates. A registration result connects
 * to RongIM, and only on connect success is the account stored and the main screen opened.
 */
package com.elvatro.user.app.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;

import app.databinding.ProfileEditBinding3;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util2.AppHelper;
import com.blankj.utilcode.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class BindingMobileActivity extends BaseActivity<ProfileEditBinding3, LoginViewModel> {
    /**
     * True while the password field shows plain text; toggled by the clearLayout click.
     */
    public boolean passwordVisible = false;
    /**
     * True while the confirm field shows plain text; toggled by the eyeLayout click.
     */
    public boolean confirmPasswordVisible = false;
    /**
     * Each filled flag is set false when its field becomes empty and true otherwise, and is read
     * through the static isXFilled helpers.
     */
    public boolean confirmPasswordFilled;
    public boolean phoneFilled;
    public boolean codeFilled;
    public boolean passwordFilled;
    /**
     * Read from intent extras in initData and sent unchanged with thirdPartyRegister.
     */
    public String thirdId;
    public String thirdType;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Drops any existing RongIM session first; a new connection is made only after binding
        // succeeds.
        RongIM.getInstance().logout();

        observeViewModel();
        // The no-argument initView disables submit and masks both password fields before the
        // watchers are attached, so submit starts off.
        initView();
        initData();
        initListener();
    }

    public final void initData() {
        mBinding.tipText.setText("应《中华人民共和国网络安全法》要求，为了更好保障您的账号安全，请绑定您的手机号；");
        thirdId = getIntent().getStringExtra("thirdId");
        thirdType = getIntent().getStringExtra("thirdType");
    }


    /**
     * Mirrors the password field's focus onto confirmLayout's selected state.
     */
    private void onPasswordFocusChanged(View view , boolean hasFocus) {
        if (hasFocus) mBinding.confirmLayout.setSelected(true);
        else mBinding.confirmLayout.setSelected(false);
    }

    public final void initListener() {
        mBinding.phoneEdit.setOnFocusChangeListener((View view , boolean hasFocus) -> {
            onPhoneFocusChanged(view , hasFocus);
        });


        mBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the phone always disables submit. Otherwise submit is only enabled,
                // never disabled: the code must be filled, and either the password section is
                // hidden or both password fields are filled. Example: phone typed, code filled,
                // submitLayout GONE gives an enabled submit.
                if (s.toString().length() == 0) {
                    phoneFilled = false;
                    mBinding.hintText.setEnabled(false);
                } else {
                    phoneFilled = true;
                    if (isCodeFilled(BindingMobileActivity.this) && (mBinding.submitLayout.getVisibility() != View.VISIBLE || (isPasswordFilled(BindingMobileActivity.this) && isConfirmPasswordFilled(BindingMobileActivity.this)))) {
                        mBinding.hintText.setEnabled(true);
                    }
                }
                if(!TextUtils.isEmpty(s.toString())) {
                    // Exactly 11 characters triggers the server check, whose reply reaches
                    // updatePasswordVisibility. Typing a 12th character does not check again.
                    if (s.toString().length() == 11) {
                        mViewModel.checkMobile(s.toString());
                    }
                }
            }
        });

        mBinding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    codeFilled = false;
                    mBinding.hintText.setEnabled(false);
                } else {
                    codeFilled = true;
                    // With the password section visible, all four fields must be filled. With it
                    // hidden, a non-empty code alone enables submit.
                    if (mBinding.submitLayout.getVisibility()==View.VISIBLE) {
                        if (isPasswordFilled(BindingMobileActivity.this) && isPhoneFilled(BindingMobileActivity.this) && isConfirmPasswordFilled(BindingMobileActivity.this)) {
                            mBinding.hintText.setEnabled(true);
                        }
                    } else {
                        mBinding.hintText.setEnabled(true);
                    }
                }
            }
        });

        mBinding.codeEdit.setOnFocusChangeListener((View view , boolean hasFocus) -> {
            onCodeFocusChanged(view , hasFocus);
        });

        mBinding.passwordEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    passwordFilled = false;
                    mBinding.hintText.setEnabled(false);
                } else {
                    passwordFilled = true;
                    // This watcher requires phone, code and confirm to be filled, whether or not
                    // the password section is visible.
                    if (isPhoneFilled(BindingMobileActivity.this) && isCodeFilled(BindingMobileActivity.this) && isConfirmPasswordFilled(BindingMobileActivity.this)) {
                        mBinding.hintText.setEnabled(true);
                    }
                }
            }
        });

        mBinding.passwordEdit.setOnFocusChangeListener((View view , boolean hasFocus) -> {
            onPasswordFocusChanged(view , hasFocus);
        });

        mBinding.confirmEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    confirmPasswordFilled = false;
                    mBinding.hintText.setEnabled(false);
                } else {
                    confirmPasswordFilled = true;
                    // This watcher requires phone, code and password to be filled, whether or not
                    // the password section is visible.
                    if (isPhoneFilled(BindingMobileActivity.this) && isCodeFilled(BindingMobileActivity.this) && isPasswordFilled(BindingMobileActivity.this)) {
                        mBinding.hintText.setEnabled(true);
                    }
                }
            }
        });

        mBinding.confirmEdit.setOnFocusChangeListener((View view , boolean hasFocus) -> {
            onConfirmPasswordFocusChanged(view , hasFocus);
        });
    }

    /**
     * Mirrors the confirm field's focus onto agreementLayout's selected state.
     */
    private void onConfirmPasswordFocusChanged(View view , boolean hasFocus) {
        if (hasFocus) mBinding.agreementLayout.setSelected(true);
        else mBinding.agreementLayout.setSelected(false);
    }


    /**
     * Mirrors the code field's focus onto phoneLayout's selected state.
     */
    private void onCodeFocusChanged(View view , boolean hasFocus) {
        if (hasFocus) mBinding.phoneLayout.setSelected(true);
        else mBinding.phoneLayout.setSelected(false);
    }

    /**
     * Mirrors the phone field's focus onto passwordLayout's selected state.
     */
    private void onPhoneFocusChanged(View view , boolean hasFocus) {
        if (hasFocus) mBinding.passwordLayout.setSelected(true);
        else mBinding.passwordLayout.setSelected(false);
    }

    /**
     * Static accessors take the activity explicitly, and each setter returns the value it stored.
     */
    public static boolean isPhoneFilled(BindingMobileActivity activity) {
        return activity.phoneFilled;
    }

    public static boolean setPhoneFilled( BindingMobileActivity activity,boolean filled) {
        activity.phoneFilled = filled;
        return filled;
    }


    public static boolean isPasswordFilled( BindingMobileActivity activity) {
        return activity.passwordFilled;
    }


    public static boolean setPasswordFilled( BindingMobileActivity activity,boolean filled) {
        activity.passwordFilled = filled;
        return filled;
    }


    public static boolean isCodeFilled( BindingMobileActivity activity) {
        return activity.codeFilled;
    }


    public static boolean setCodeFilled( BindingMobileActivity activity,boolean filled) {
        activity.codeFilled = filled;
        return filled;
    }


    public static boolean isConfirmPasswordFilled( BindingMobileActivity activity) {
        return activity.confirmPasswordFilled;
    }


    public static boolean setConfirmPasswordFilled( BindingMobileActivity activity,boolean filled) {
        activity.confirmPasswordFilled = filled;
        return filled;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_binding_mobile;
    }

    /**
     * The login result carries a UserInfoBean as its data. Its token is passed along and saved
     * only after RongIM connects.
     */
    private void onBindSuccess(ResponseBean bean) {
        if(bean!=null){
            //保存token
            connectRongIM(this, (UserInfoBean) bean.getData(), ((UserInfoBean) bean.getData()).getToken());
        }
    }

    /**
     * Every smsCodeLiveData emission shows the send_verifi_code string, whatever the response
     * contains.
     */
    private void onBindError(ResponseBean bean) {
        ToastUtils.showShort(getString(R.string.send_verifi_code));
    }

    /**
     * The data is a Boolean. True hides the password section and enables submit if phone and code
     * are already filled; false shows the section and leaves the enable state as it was. A null
     * bean or null data changes nothing.
     */
    private void updatePasswordVisibility(ResponseBean bean) {
        if(bean!=null&&bean.getData()!=null){
            if((Boolean) bean.getData()){
                mBinding.submitLayout.setVisibility(View.GONE);
                if (phoneFilled && codeFilled) {
                    mBinding.hintText.setEnabled(true);
                }
            }else{
                mBinding.submitLayout.setVisibility(View.VISIBLE);

            }
        }

    }

    @SingleClick
    @OnClick({R.id.imageBack, R.id.hintText, R.id.clearLayout, R.id.eyeLayout, R.id.countDownButton})
    public void onClick(View view) {
        // Handles back, submit, the two visibility toggles and SMS sending.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.hintText:
                String phone = mBinding.phoneEdit.getText().toString().trim();
                // A phone is accepted if, after trimming, it has at least 11 characters and starts
                // with "1". For example, "13800000000" passes and "23800000000" gets the
                // wrong-number toast.
                if(!TextUtils.isEmpty(phone) && phone.length() >= 11 &&phone.startsWith("1") ){
                    String code = mBinding.codeEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(code)){
                        toast("请输入验证码");
                        return;
                    }
                    String password;
                    String confirmPassword;
                    // The password rules apply only while the section is visible: password
                    // non-empty, at least 8 characters, confirm non-empty and equal. For example,
                    // "abc12345" twice passes, while "abc1234" is rejected for length.
                    if( mBinding.submitLayout.getVisibility()==View.VISIBLE){
                        password = mBinding.passwordEdit.getText().toString().trim();
                         confirmPassword = mBinding.confirmEdit.getText().toString().trim();
                        if(TextUtils.isEmpty(password)){
                            toast("请输入密码");
                            return;
                        }
                        if(password.length() < 8) {
                            toast("密码格式不正确");
                            return;
                        }
                        if(TextUtils.isEmpty(confirmPassword)){
                            toast("请输入确认密码");
                            return;
                        }
                        if(!password.equals(confirmPassword)){
                            toast("两次密码不一致，请重新输入");
                            return;
                        }
                    }else{
                        // With the section hidden, empty strings are sent for both passwords.
                        password = "";
                        confirmPassword = "";
                    }

                    mViewModel.thirdPartyRegister(phone,code,password,confirmPassword,thirdType,thirdId);


                }else{
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.clearLayout:
                // Switches between masked (PasswordTransformationMethod) and plain text (null
                // transformation), with the icon following the state.
                if (passwordVisible) {
                    mBinding.clearImage.setImageResource(R.drawable.icon_invisible);
                    mBinding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                } else {
                    mBinding.clearImage.setImageResource(R.drawable.icon_visible);
                    mBinding.passwordEdit.setTransformationMethod(null);
                    passwordVisible = true;
                }
                break;
            case R.id.eyeLayout:
                if (confirmPasswordVisible) {
                    mBinding.eyeImage.setImageResource(R.drawable.icon_invisible);
                    mBinding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPasswordVisible = false;
                } else {
                    mBinding.eyeImage.setImageResource(R.drawable.icon_visible);
                    mBinding.confirmEdit.setTransformationMethod(null);
                    confirmPasswordVisible = true;
                }
                break;
            case R.id.countDownButton:
                String phone2 = mBinding.phoneEdit.getText().toString().trim();
                // Uses the same phone rule as submit, so the code can only be requested for a
                // number that will also pass at submit.
                if(!TextUtils.isEmpty(phone2) && phone2.length() >= 11 &&phone2.startsWith("1")){
                    String type = "4";
                    String update = "1";
                    // The type and update values are passed as they stand, and the countdown
                    // starts as soon as the request is issued, without waiting for a reply.
                    mViewModel.sendSmsCode(phone2,type,update);
                    mBinding.countDownButton.startCountdown();
                }else{
                    toast("请输入正确的手机号");
                }

                break;
        }
    }

    /**
     * 登录融云
     */
    public final void connectRongIM(Context context, UserInfoBean userInfoBean, String token) {
        // Connects with the rong token from the bean. The separate token parameter is stored in
        // AccountHelper only on success.
        RongIM.connect(userInfoBean.getRong_token(), new RongIMClient.ConnectCallback() {

            //连接融云失败
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // On error only a toast with the error code appears; nothing is stored and the
                // screen stays open.
                AppHelper.showToast(BindingMobileActivity.this , "onError: " + errorCode.toString());
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                }
            }

            //连接融云成功
            @Override
            public void onSuccess(String s) {
                // Stores the account info, token and user id, then refreshes RongIM's cache with
                // the user's own id, nickname and avatar before navigating. finish closes the
                // binding screen so back does not return to it.
                AccountHelper.setAccountInfo(userInfoBean);
                AccountHelper.setToken(token);
                AccountHelper.setUserId(userInfoBean.getUser_id());
                //每次连接的时候，将融云的用户信息设置为用户自己的id与头像
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfoBean.getUser_id(), userInfoBean.getNick_name(), Uri.parse(userInfoBean.getAvatar())));
                MainActivity.startMainActivity(context);
                finish();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    public final void observeViewModel() {
        // Each LiveData is bound to this activity's lifecycle and maps to one handler.
        mViewModel.loginLiveData.observe(this, bean -> {
            onBindSuccess(bean);
        });
        mViewModel.smsCodeLiveData.observe(this, bean -> {
            onBindError(bean);
        });
        mViewModel.mobileCheckLiveData.observe(this, bean -> {
            updatePasswordVisibility(bean);
        });
    }

    public final void initView() {
        mBinding.hintText.setEnabled(false);
        mBinding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public static void start(Context context , String thirdType ,String thirdId) {
        Intent intent = new Intent(context , BindingMobileActivity.class);
        intent.putExtra("thirdType",thirdType);
        intent.putExtra("thirdId",thirdId);
        // NEW_TASK lets callers that are not activities start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
