/*
 * Registers a new account from the login page under Robolectric and StubServer, then logs in again
 * with the new password. setUp logs out first, and openGate opens LoginActivity from a plain
 * activity the way a login check would. The SMS code is read from StubServer after the countdown
 * request. The second login proves that the server kept both the account and its password.
 */
package com.elvatro.user.app.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * 从登录页进入注册，收短信验证码注册，注册后即登录；新密码可再登录
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.next(openGate());
        login.mBinding.labelTwo.performClick();
        RegisterActivity register = (RegisterActivity) AppRun.next(login);
        // 条款一行：用户协议与隐私政策各是一处链接
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", register.mBinding.agreeText.getText().toString());

        // The phone is set before the countdown click because the code is requested for that
        // number, and smsCode looks it up by the same number.
        register.mBinding.phoneEdit.setText("13900000001");
        register.mBinding.countDownButton.performClick();
        AppRun.await(() -> StubServer.smsCode("13900000001") != null);
        register.mBinding.codeEdit.setText(StubServer.smsCode("13900000001"));
        register.mBinding.passwordEdit.setText("newpass88");
        register.mBinding.confirmEdit.setText("newpass88");
        register.mBinding.agreeCheckBox.setChecked(true);
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击
        register.mBinding.submitText.performClick();

        // Registering logs the user in directly, and the register page starts MainActivity, as the
        // next assertion checks.
        AppRun.await(AccountHelper::isLogin);
        assertEquals("13900000001", AccountHelper.getAccountInfo().getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // 服务器上的新账号可用新密码登录
        AccountHelper.exit();
        // A new gate and login page are used for the second login, with the number and password
        // from the registration.
        LoginActivity again = (LoginActivity) AppRun.next(openGate());
        again.mBinding.textName.setText("13900000001");
        again.mBinding.codeEdit.setText("newpass88");
        again.mBinding.checkBox.setChecked(true);
        again.mBinding.labelOne.performClick();
        AppRun.await(AccountHelper::isLogin);
        assertEquals("13900000001", AccountHelper.getAccountInfo().getMobile());
    }

    /** 像登录拦截那样打开登录页 */
    private static Activity openGate() {
        // Returns the gate, not the login page, so each caller takes next() on it to get the
        // LoginActivity.
        Activity gate = AppRun.open(Activity.class);
        LoginActivity.startLoginActivity(gate);
        return gate;
    }
}
