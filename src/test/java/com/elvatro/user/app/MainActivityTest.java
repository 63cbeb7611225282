/*
 * Robolectric tests that drive the settings and main screens against the stub server. With the
 * version unchanged, settings reports it is current. After the server publishes a newer version,
 * both screens show an update dialog whose confirm button opens the download link. One test checks
 * that destroying settings unregisters its install receiver.
 */
package com.elvatro.user.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.callezo.framework.account.AccountHelper;

import com.elvatro.user.app.ui.activity.mine.SetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 启动主页时按服务器的版本检查更新并弹出更新框；设置页与主页检查更新，确认后打开下载地址
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 登录状态缓存在静态表里，会从同一进程里先跑的测试带过来
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void checksVersionAndOffersUpdate() throws Exception {
        // 当前版本与服务器相同：设置页提示已是最新
        SetActivity set = AppRun.open(SetActivity.class);
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击（上次点击时间是静态的）
        set.findViewById(R.id.update_cell).performClick();
        AppRun.await(() -> ShadowToast.showedToast("已是最新版本"));

        // 服务器发布新版本后，设置页弹出更新框；已允许安装时确认后用下载地址打开
        StubServer.releaseVersion("1", "2", "1.1.0", false, "修复若干问题");
        // Sets up the case where installs are allowed, so confirming takes the direct download
        // path checked here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击
        set.findViewById(R.id.update_cell).performClick();
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Peeks first so the wait does not consume the intent that the next line takes and checks.
        AppRun.await(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent download = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Only the path is compared, so the assertion does not depend on the stub server's host
        // and port.
        assertTrue(download.getDataString().endsWith("/app/latest.apk"));
    }

    /** 关掉的设置页不再接收版本广播 */
    @Test
    public void closedSettingsStopsTakingVersionBroadcast() {
        ActivityController<SetActivity> screen = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity set = screen.get();
        // Runs the screen through pause, stop and destroy, by which point it must have
        // unregistered.
        screen.pause().stop().destroy();
        // Compares by identity against each receiver still registered with the application.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertNotSame(set.installReceiver, receiver.getBroadcastReceiver());
        }
    }

    /** 启动主页时同样检查并弹出更新框；主页已查得允许安装，确认后直接打开下载地址 */
    @Test
    public void mainScreenOffersUpdateAndOpensDownload() throws Exception {
        // Published before the main screen opens so the check made at launch already sees version
        // 1.1.0.
        StubServer.releaseVersion("1", "2", "1.1.0", false, "修复若干问题");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = AppRun.open(MainActivity.class);
        // Matching the title as well keeps some other alert dialog from ending the wait.
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "发现新版本 1.1.0".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> {
            // Each poll takes the next started intent off the queue, so intents for other screens
            // the main screen starts are skipped until the download one appears.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getDataString().endsWith("/app/latest.apk");
        });
    }
}
