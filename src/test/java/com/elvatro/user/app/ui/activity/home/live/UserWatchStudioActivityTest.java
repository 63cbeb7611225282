/*
 * Drives one live-room visit from start to finish under Robolectric against StubServer. setUp
 * starts the app, grants the audio and camera permissions, and logs in before any activity opens.
 * tearDown stops the server, so each test gets fresh server state. The test goes from the live
 * detail page into UserWatchStudioActivity, then checks chat, a gift, a mic invitation sent from a
 * second WebSocket acting as the host, and the member list dialog. The item helper finds the list
 * row that shows a given label in the gift dialog.
 */
package com.elvatro.user.app.ui.activity.home.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import app.widget.user.UserListDialog;
import stub.server.StubServer;

/**
 * 从直播详情报名（免费）进入直播间，房间人数、聊天消息与送出的礼物显示在直播间里；接受主播的连麦邀请后经 RTC 替身入会
 */
@RunWith(RobolectricTestRunner.class)
public class UserWatchStudioActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // The permissions are granted on the application shadow before any activity starts, so the
        // room's permission checks already see them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA);
        AppRun.login("13800000002");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void entersLiveRoomAndChats() throws Exception {
        LiveDetailActivity detail = AppRun.open(LiveDetailActivity.class,
                new Intent().putExtra("liveType", 0).putExtra("room_id", "1"));
        AppRun.await(() -> AppRun.shows(detail, "增值税政策直播"));
        // The buy button on this free live is what starts UserWatchStudioActivity. awaitStart
        // waits for that start so that next() can read it.
        detail.findViewById(R.id.vipBuyBtn).performClick();
        AppRun.awaitStart(UserWatchStudioActivity.class);

        UserWatchStudioActivity room = (UserWatchStudioActivity) AppRun.next(detail);
        AppRun.await(() -> AppRun.shows(room, "人数: 1人"));

        room.mBinding.inputText.setText("老师好");
        // onEditorAction with IME_ACTION_SEND acts like the keyboard's send key, so the message
        // takes the same path as a real send.
        room.mBinding.inputText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.await(() -> AppRun.shows(room, "老师好"));

        // 送礼：礼物弹窗里点“鲜花”，房间 WebSocket 的送礼通知在直播间里播出
        AppRun.click(room, R.id.icon_one);
        // getDialog() can still be null right after the click, so the condition checks it first.
        // Calling getWindow on a null dialog would throw.
        AppRun.await(() -> room.giftDialog.getDialog() != null
                && AppRun.shows(AppRun.frame(room.giftDialog.getDialog().getWindow().getDecorView()), "鲜花"));
        // item returns the whole RecyclerView row rather than the label inside it, so the click
        // goes to the row view.
        item(room.giftDialog.getDialog().getWindow().getDecorView(), "鲜花").performClick();
        AppRun.await(() -> AppRun.shows(room.mBinding.infoLayout, "送出 鲜花 x1"));

        // 主播经房间 WebSocket 邀请连麦；接受后经 RTC 替身入会
        WebSocket teacher = new OkHttpClient().newWebSocket(new Request.Builder().url(StubServer.socketUrl).build(),
                new WebSocketListener() {
                });
        // The login message goes first so that the socket is known in room 1 before the
        // invitationMike message addressed to 1002 is sent.
        teacher.send("{\"type\":\"login\",\"room_id\":\"1\",\"user_id\":\"2001\"}");
        teacher.send("{\"type\":\"invitationMike\",\"room_id\":\"1\",\"user_id\":\"2001\",\"to_client_ids\":\"1002\"}");
        AppRun.await(() -> room.mikeInvitationDialog != null && room.mikeInvitationDialog.isShowing());
        AppRun.clickText(room.mikeInvitationDialog.getWindow().getDecorView(), "确定");
        // Success is read from the latest toast and compared with the room's connected string
        // resource, not with a literal.
        AppRun.await(() -> room.getString(R.string.rtc_message_room_connected).equals(ShadowToast.getTextOfLatestToast()));

        // 成员列表：房间 WebSocket 答来的在线成员列在弹窗里，确定关上
        room.webSocket.send("{\"type\":\"getUserList\",\"room_id\":\"1\"}");
        UserListDialog members = AppRun.awaitDialog(UserListDialog.class);
        View sheet = AppRun.frame(members.getWindow().getDecorView());
        assertTrue(AppRun.shows(sheet, "李审计"));
        assertTrue(AppRun.shows(sheet, "刘税务"));
        assertTrue(AppRun.clickText(sheet, "确定"));
        // isShowing being false proves that the confirm button closes the member dialog.
        assertFalse(members.isShowing());
        // 1000 is the WebSocket normal-closure code. Closing here stops the host socket from
        // outliving the test.
        teacher.close(1000, "");
    }

    /** 列表里显示 text 的那一条 */
    private static View item(View view, String text) {
        // A match must be a direct child of a RecyclerView that shows the text somewhere in its
        // subtree, so the view returned is the whole row.
        if (view.getParent() instanceof RecyclerView && AppRun.shows(view, text)) {
            return view;
        }
        // The search is depth-first in child order and the first matching row wins. For a leaf
        // view the loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = item(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null means no row under view shows the text. A caller that clicks the result would then
        // fail with a NullPointerException.
        return null;
    }
}
