package com.elvatro.user.app.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * J02: 手机号 + 密码登录（经登录拦截进入登录页），以及空手机号的表单检查
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 像登录拦截那样从一个页面打开登录页 */
    private static LoginActivity openFromGate() throws Exception {
        Activity gate = AppRun.open(Activity.class);
        LoginActivity.startLoginActivity(gate);
        return (LoginActivity) AppRun.next(gate);
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        LoginActivity activity = openFromGate();
        activity.mBinding.textName.setText("13800000001");
        activity.mBinding.codeEdit.setText("12345678");
        activity.mBinding.checkBox.setChecked(true);
        activity.mBinding.labelOne.performClick();

        AppRun.await(AccountHelper::isLogin);
        assertEquals("1001", AccountHelper.getUserId());
        assertEquals("13800000001", AccountHelper.getAccountInfo().getMobile());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsNotSent() throws Exception {
        LoginActivity activity = openFromGate();
        activity.mBinding.codeEdit.setText("12345678");
        activity.mBinding.checkBox.setChecked(true);
        activity.mBinding.labelOne.performClick();
        AppRun.idle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        AppRun.idle();
        assertNull(AccountHelper.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
