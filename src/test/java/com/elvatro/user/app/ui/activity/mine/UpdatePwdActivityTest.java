/*
 * Changes the password from the profile screen using the SMS code that StubServer recorded. It
 * then logs out and logs back in through LoginActivity with the new password, which shows the
 * change reached the backend. Logging out first makes the second login a real one.
 */
package com.elvatro.user.app.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 个人资料页进入修改密码，验证码 + 新密码，新密码可登录
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 登录状态缓存在静态表里，会从同一进程里先跑的测试带过来
        AccountHelper.exit();
        AppRun.login("13800000003");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        MyInfoActivity info = AppRun.open(MyInfoActivity.class);
        // m_enter_four on the profile screen opens the password screen.
        info.findViewById(R.id.m_enter_four).performClick();
        UpdatePwdActivity update = (UpdatePwdActivity) AppRun.next(info);

        // The phone field is prefilled with the logged-in account's number.
        assertEquals("13800000003", update.mBinding.phoneEdit.getText().toString());
        update.mBinding.codeButton.performClick();
        // smsCode stays null until the code request reaches StubServer.
        AppRun.await(() -> StubServer.smsCode("13800000003") != null);
        update.mBinding.codeEdit.setText(StubServer.smsCode("13800000003"));
        update.mBinding.passwordEdit.setText("mynew2026");
        update.mBinding.confirmEdit.setText("mynew2026");
        // titleText is the view that submits the change here, and the screen finishes on success.
        update.mBinding.titleText.performClick();
        AppRun.await(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        AccountHelper.exit();
        // A bare Activity serves only as the context that startLoginActivity launches from.
        Activity gate = AppRun.open(Activity.class);
        LoginActivity.startLoginActivity(gate);
        LoginActivity login = (LoginActivity) AppRun.next(gate);
        login.mBinding.textName.setText("13800000003");
        // On this login screen the password goes into codeEdit. The checkBox must be ticked before
        // labelOne submits.
        login.mBinding.codeEdit.setText("mynew2026");
        login.mBinding.checkBox.setChecked(true);
        login.mBinding.labelOne.performClick();
        AppRun.await(AccountHelper::isLogin);
        // The logged-in mobile number proves the new password opened the same account.
        assertEquals("13800000003", AccountHelper.getAccountInfo().getMobile());
    }
}
