/*
 * Sends push broadcasts straight to MyPushMessageReceiver and checks what the app does with each
 * one. The push helper builds a PushNotificationMessage with a conversation type and target, then
 * sends it as an explicit broadcast carrying the RONG push type. It then runs queued work so the
 * receiver's effects are in place when the helper returns. After the three push cases, the test
 * reuses the clicked private push's intent to open ConversationActivity. It then simulates an
 * incoming SC:push message and checks that the message list keeps its size.
 */
package com.elvatro.user.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.im.message.AfrijoyPushMessage;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.ui.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import stub.server.StubServer;

/**
 * 推送广播交给 MyPushMessageReceiver：到达的推送由应用自己处理（不出系统通知）；
 * 点击私聊推送打开会话，群聊推送由接收器拦下；同意隐私协议时注册的 SC:push 是状态消息，不列在会话里
 */
@RunWith(RobolectricTestRunner.class)
public class MyPushMessageReceiverTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 像推送通道那样发给清单里注册的接收器 */
    private static void push(String action, Conversation.ConversationType type, String targetId) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setConversationType(type);
        message.setTargetId(targetId);
        message.setPushTitle("在线客服");
        message.setPushContent("您好，请问有什么可以帮您？");
        Application app = RuntimeEnvironment.getApplication();
        // setClass makes the intent explicit, so only MyPushMessageReceiver gets it, whatever else
        // is registered for the action.
        app.sendBroadcast(new Intent(action).setClass(app, MyPushMessageReceiver.class)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message).putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, PushType.RONG));
        // Idling here means notifications and started activities from the broadcast exist before
        // the caller asserts on them.
        AppRun.idle();
    }

    @Test
    public void pushesAreHandledAsTheReceiverSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, Conversation.ConversationType.PRIVATE, "4001");
        // An arrived private push posts nothing to NotificationManager, so the count stays 0.
        assertEquals(0, shadowOf(notifications).size());

        push(PushMessageReceiver.ACTION_MESSAGE_CLICKED, Conversation.ConversationType.GROUP, "group-1002-2002");
        // A null here also shows that the earlier arrived push did not start an activity, because
        // nothing was consumed in between.
        assertNull(shadowOf(app).getNextStartedActivity());

        push(PushMessageReceiver.ACTION_MESSAGE_CLICKED, Conversation.ConversationType.PRIVATE, "4001");
        // This intent is kept and later used to open ConversationActivity, so the conversation
        // gets the same targetId extra of 4001.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("4001", chat.getStringExtra("targetId"));

        // 同意隐私协议时初始化 IM SDK；对方在打开的会话里发来 SC:push：状态消息，列表不多出一条
        AppRun.open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        ConversationActivity conversation = AppRun.open(ConversationActivity.class, chat);
        RecyclerView list = AppRun.frame(conversation).findViewById(R.id.rc_message_list);
        // The count is taken after the conversation frame has loaded, so only a new list item
        // could change it.
        int before = list.getAdapter().getItemCount();
        // The sender and target are both 4001 with type PRIVATE, matching the open conversation,
        // so the message is aimed at the screen under test.
        RongCoreClient.simulateReceive("4001", "4001", Conversation.ConversationType.PRIVATE, "SC:push",
                AfrijoyPushMessage.obtain("课程已开播", "{}").encode());
        // 接收回调与会话的刷新都在主线程排队：等一秒，列表不变
        assertFalse(AppRun.waitFor(() -> list.getAdapter().getItemCount() != before, 1000));
    }
}
