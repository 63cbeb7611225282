package com.elvatro.user.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * J01：首次启动 同意隐私协议 -> 广告 -> 引导页 -> 首页（数据来自后端替身）；不同意则退出
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        AppConfig.baseUrl = StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void firstRunAgreesAndReachesHomeFeed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(2131363553).performClick();
        assertEquals("nofirst", AccountHelper.getSpFirst());

        // 广告倒计时开始后点“跳过”
        waitFor(() -> splash.mBinding.subtitleText.getText().length() > 0);
        splash.mBinding.titleText.performClick();
        GuidenceActivity guide = (GuidenceActivity) next(splash);

        guide.mBinding.titleText.performClick();
        MainActivity main = (MainActivity) next(guide);

        // stubs/server/data.json 的第一门课程
        waitFor(() -> shows(main.getWindow().getDecorView(), "增值税申报实务"));
        assertTrue(shows(main.getWindow().getDecorView(), "增值税申报实务"));
    }

    @Test
    public void declineExitsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(2131363990).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(AccountHelper.getSpFirst());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
