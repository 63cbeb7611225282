/*
 * Resets a password through the forgot-password page under Robolectric and StubServer, then proves
 * the reset by logging in with the new password. setUp logs out first. The test keeps the
 * LoginActivity reference because the forgot-password page finishes and the login page is used
 * again. The SMS code is read from the one StubServer issued for the number.
 */
package com.elvatro.user.app.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 从登录页进入忘记密码，凭短信验证码重设密码，新密码可登录
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest {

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
    public void resetPasswordLogsIn() throws Exception {
        Activity gate = AppRun.open(Activity.class);
        LoginActivity.startLoginActivity(gate);
        LoginActivity login = (LoginActivity) AppRun.next(gate);
        login.mBinding.labelThree.performClick();
        ForgetPassWordActivity forget = (ForgetPassWordActivity) AppRun.next(login);

        forget.mBinding.firstInput.setText("13800000002");
        forget.mBinding.countdownButton.performClick();
        // smsCode returns null until the countdown button's request has reached the server, so the
        // code is read only after this wait.
        AppRun.await(() -> StubServer.smsCode("13800000002") != null);
        forget.mBinding.secondInput.setText(StubServer.smsCode("13800000002"));
        forget.mBinding.thirdInput.setText("changed99");
        forget.mBinding.fourthInput.setText("changed99");
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击
        // tipText submits the form. Success is shown by the page finishing and by the 修改成功 toast.
        forget.mBinding.tipText.performClick();
        AppRun.await(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // 回到登录页，用新密码登录
        login.mBinding.textName.setText("13800000002");
        login.mBinding.codeEdit.setText("changed99");
        login.mBinding.checkBox.setChecked(true);
        login.mBinding.labelOne.performClick();
        AppRun.await(AccountHelper::isLogin);
        assertEquals("13800000002", AccountHelper.getAccountInfo().getMobile());
        assertTrue(login.isFinishing());
    }
}
