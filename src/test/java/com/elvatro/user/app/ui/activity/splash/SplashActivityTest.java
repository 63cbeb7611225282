/*
 * Covers the first launch. Agreeing in the privacy dialog stores the first-run flag, the ad
 * countdown is skipped, and the guide leads to MainActivity with home data from StubServer. A
 * second launch shows the countdown restarting. Declining the dialog finishes the splash, leaves
 * the flag unset and starts nothing. No login is done, since this path runs before any account.
 */
package com.elvatro.user.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;
import com.elvatro.user.app.R;

/**
 * 首次启动 同意隐私协议 -> 广告 -> 引导页 -> 首页（数据来自后端替身）；不同意则退出
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        AppRun.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void firstRunAgreesAndReachesHomeFeed() throws Exception {
        SplashActivity splash = AppRun.open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // Agreeing stores "nofirst" as the first-run flag right away.
        assertEquals("nofirst", AccountHelper.getSpFirst());

        // 广告倒计时开始后点“跳过”
        AppRun.await(() -> splash.mBinding.subtitleText.getText().length() > 0);
        splash.mBinding.titleText.performClick();
        GuidenceActivity guide = (GuidenceActivity) AppRun.next(splash);

        guide.mBinding.titleText.performClick();
        MainActivity main = (MainActivity) AppRun.next(guide);

        // stubs/server/data.json 的首页数据
        AppRun.await(() -> AppRun.shows(main, "增值税申报实务"));
        // MainActivity shows five tabs.
        assertEquals(5, main.mBinding.tabLayout.getChildCount());

        // 再次启动：广告倒计时从 5 秒重新走
        SplashActivity again = AppRun.open(SplashActivity.class);
        AppRun.await(() -> again.mBinding.subtitleText.getText().length() > 0);
        // The exact text at the start shows the countdown begins again at 5 seconds on a later
        // launch.
        assertEquals("5S 后自动 ", again.mBinding.subtitleText.getText().toString());
        again.mBinding.titleText.performClick();
    }

    @Test
    public void declineExitsTheApp() {
        SplashActivity splash = AppRun.open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        AppRun.idle();
        assertTrue(splash.isFinishing());
        assertNull(AccountHelper.getSpFirst());
        // getNextStartedActivity being null proves that declining launches no screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
