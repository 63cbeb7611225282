/*
 * Exercises the login page under Robolectric and StubServer; each test opens it through
 * openFromGate after setUp has logged out. One test logs in with phone and password and expects
 * the user id, the mobile, a MainActivity start and the page finishing. One leaves the phone empty
 * and expects only a toast. One runs third-party authorization with a queued uid, binds a new
 * phone with an SMS code, and then authorizes again with the same uid to log straight in.
 */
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

import com.umeng.socialize.UMShareAPI;

import java.util.Collections;

import stub.server.StubServer;

/**
 * 手机号 + 密码登录（经登录拦截进入登录页）；第三方授权后绑定手机号登录；以及空手机号的表单检查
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
        // A plain Activity starts the login page the way a login check would, and next() returns
        // the LoginActivity it started.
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
        // getNextStartedActivity takes the intent started after login, which must name
        // MainActivity.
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
        // idle runs the click's handling, so the empty-phone toast is already shown when the
        // assertion below reads it.
        AppRun.idle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The sleep and second idle give any delayed request time to finish. A null token and no
        // started activity then show that nothing was sent.
        Thread.sleep(300);
        AppRun.idle();
        assertNull(AccountHelper.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thirdPartyLoginBindsPhone() throws Exception {
        LoginActivity login = openFromGate();
        login.mBinding.checkBox.setChecked(true);
        // setNextResult queues the uid that the next authorization returns, so clicking iconAge
        // yields wx-openid-1 without a real third-party app.
        UMShareAPI.setNextResult(Collections.singletonMap("uid", "wx-openid-1"));
        login.mBinding.iconAge.performClick();

        // 未绑定手机号的微信账号去绑定页
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindingMobileActivity bind = (BindingMobileActivity) AppRun.next(login);
        // thirdId carries the authorized uid over to the bind page, which ties the new phone to
        // that account.
        assertEquals("wx-openid-1", bind.thirdId);
        bind.mBinding.phoneEdit.setText("13800000009");
        // The test waits for submitLayout to become visible after the phone is typed before it
        // requests the code.
        AppRun.await(() -> bind.mBinding.submitLayout.getVisibility() == android.view.View.VISIBLE);
        bind.mBinding.countDownButton.performClick();
        AppRun.await(() -> StubServer.smsCode("13800000009") != null);
        bind.mBinding.codeEdit.setText(StubServer.smsCode("13800000009"));
        bind.mBinding.passwordEdit.setText("abcd1234");
        bind.mBinding.confirmEdit.setText("abcd1234");
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击
        // hintText submits the bind form with the code, the password and its confirmation.
        bind.mBinding.hintText.performClick();

        AppRun.await(AccountHelper::isLogin);
        assertEquals("13800000009", AccountHelper.getAccountInfo().getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        // 再次用同一微信账号授权：已绑定，直接登录
        AccountHelper.exit();
        // After logout the uid is already bound, so this authorization logs in with no bind page.
        // The mobile matches the one bound above.
        LoginActivity again = openFromGate();
        again.mBinding.checkBox.setChecked(true);
        UMShareAPI.setNextResult(Collections.singletonMap("uid", "wx-openid-1"));
        again.mBinding.iconAge.performClick();
        AppRun.await(AccountHelper::isLogin);
        assertEquals("13800000009", AccountHelper.getAccountInfo().getMobile());
    }
}
