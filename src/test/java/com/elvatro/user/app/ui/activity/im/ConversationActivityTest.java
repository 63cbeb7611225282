/*
 * Checks the floating customer-service button on the main page under Robolectric and StubServer.
 * setUp logs out and allows overlay drawing. The test logs in, finds the floating ImageView among
 * the window root views, and follows it to ConversationActivity. It then opens the service-phone
 * dialog and checks the dial intent. callDialog picks that dialog out of all shown dialogs by the
 * number it displays.
 */
package com.elvatro.user.app.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stub.server.StubServer;

/**
 * 首页的客服悬浮按钮 → “在线客服”会话 → “客服电话” → 带号码的拨号页
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
        // Overlay drawing is allowed here so that the app may add its floating window to
        // WindowManager.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void floatingButtonOpensServiceChatAndDialer() throws Exception {
        AppRun.login("13800000002");
        // Opening a plain Activity after login leads to MainActivity, which next() returns from
        // it.
        MainActivity main = (MainActivity) AppRun.next(AppRun.open(Activity.class));
        AppRun.idle();

        // 悬浮窗是加在 WindowManager 上的一个 ImageView
        View floating = null;
        // Every root view added to the window manager is scanned. If several are ImageViews, the
        // last one wins.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof ImageView) {
                floating = view;
            }
        }
        assertNotNull(floating);
        floating.performClick();
        AppRun.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The intent is peeked rather than taken, so next() below can still build the conversation
        // from it.
        Intent chat = shadowOf(main).peekNextStartedActivity();
        assertEquals("private", chat.getStringExtra("ConversationType"));
        assertEquals("在线客服", chat.getStringExtra("title"));
        ConversationActivity conversation = (ConversationActivity) AppRun.next(main);
        assertEquals("4001", conversation.targetId);

        conversation.mBinding.topBar.getTvRight().performClick();
        // 首页的公告弹窗可能在它之后才到，按号码找客服电话的对话框
        AppRun.await(() -> callDialog() != null);
        // The dialog is found by the number it shows, because another dialog may be the newest
        // one. Only dialogs still showing count.
        Dialog call = callDialog();
        AppRun.clickText(call.getWindow().getDecorView(), "确定");
        // Confirming starts an ACTION_DIAL intent carrying the shown number as a tel: URI, which
        // opens the dialer without placing a call.
        Intent dial = shadowOf(conversation).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    private static Dialog callDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.shows(dialog.getWindow().getDecorView(), "4000000000")) {
                return dialog;
            }
        }
        return null;
    }
}
