package com.elvatro.user.app.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * J02: 手机号 + 密码登录（经登录拦截进入登录页），以及空手机号的表单检查
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppConfig.baseUrl = StubServer.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.get());
    }

    /** 像登录拦截那样从一个页面打开登录页 */
    private static LoginActivity openFromGate() {
        Activity gate = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.startLoginActivity(gate);
        Intent intent = shadowOf(gate).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        LoginActivity activity = openFromGate();
        activity.mBinding.textName.setText("13800000001");
        activity.mBinding.codeEdit.setText("12345678");
        activity.mBinding.checkBox.setChecked(true);
        activity.mBinding.labelOne.performClick();

        await(() -> AccountHelper.isLogin());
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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AccountHelper.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
