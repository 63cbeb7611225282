/*
 * Change-password screen with phone, SMS code, new password and confirmation, driven by
 * LoginViewModel. The code button sends an SMS request, and the countdown starts only once
 * smsCodeLiveData delivers a response. The submit control checks the fields locally, calls
 * resetPassword, and closes the screen when resetPasswordLiveData fires. The phone field is filled
 * in from the stored account when one exists.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;

import app.databinding.LoginFormBinding;

/**
 * 修改密码：手机号 + 验证码 + 新密码和确认密码
 */
public class UpdatePwdActivity extends BaseActivity<LoginFormBinding, LoginViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UserInfoBean userInfo = AccountHelper.getAccountInfo();
        if (userInfo != null) {
            mBinding.phoneEdit.setText(userInfo.getMobile());
        }
        mBinding.phoneEdit.setHint("请输入手机号");
        mBinding.codeEdit.setHint("请输入验证码");
        mBinding.passwordEdit.setHint("请输入新密码（不少于8位）");
        mBinding.confirmEdit.setHint("请再次输入新密码");
        // Both password fields are masked, and this screen has no visibility toggle.
        mBinding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // titleText acts as the submit button, and its click runs submit.
        mBinding.titleText.setText("确认修改");

        mBinding.codeButton.setOnClickListener(v -> {
            String phone = mBinding.phoneEdit.getText().toString().trim();
            // The phone is checked only for length before the code is requested.
            if (phone.length() != 11) {
                toast("请输入正确的手机号");
                return;
            }
            // Code type "3" is the password-recovery type listed on sendSmsCode, and "1" is sent
            // as user_type.
            mViewModel.sendSmsCode(phone, "3", "1");
        });
        mBinding.titleText.setOnClickListener(v -> submit());
        mViewModel.smsCodeLiveData.observe(this, this::onCodeSent);
        mViewModel.resetPasswordLiveData.observe(this, this::onResetSuccess);
    }

    public final void submit() {
        String phone = mBinding.phoneEdit.getText().toString().trim();
        String code = mBinding.codeEdit.getText().toString().trim();
        String password = mBinding.passwordEdit.getText().toString().trim();
        String confirmPassword = mBinding.confirmEdit.getText().toString().trim();
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // The length is measured after trimming, so seven characters plus spaces is still
        // rejected.
        if (password.length() < 8) {
            toast("密码格式不正确");
            return;
        }
        // Both entries are compared after trimming, and both are sent on so the server can compare
        // them too.
        if (!password.equals(confirmPassword)) {
            toast("两次密码不一致，请重新输入");
            return;
        }
        mViewModel.resetPassword(phone, code, password, confirmPassword);
    }

    private void onCodeSent(ResponseBean responseBean) {
        // A null response is ignored, so the countdown starts only after the server has replied.
        if (responseBean != null) {
            toast(getString(R.string.login_get_sms_code_sent));
            mBinding.codeButton.startCountdown();
        }
    }

    private void onResetSuccess(ResponseBean responseBean) {
        if (responseBean != null) {
            toast("修改成功");
            finish();
        }
    }
}
