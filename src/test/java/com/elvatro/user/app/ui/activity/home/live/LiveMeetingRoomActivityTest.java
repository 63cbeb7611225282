/*
 * Robolectric tests for video meetings in which the app talks to a stub server over HTTP and
 * WebSockets. The test itself plays a second device: it logs in through the backend, joins the RTC
 * room over the stub's signalling socket, and can act as host on the room WebSocket. The first
 * test books a meeting, sees a guest's tile and chatroom gift, kicks the guest, ends the meeting
 * and finds it in history. The second joins another user's meeting, is muted, leaves, and is
 * kicked twice. Helpers post backend forms, join as that other device and search view trees.
 */
package com.elvatro.user.app.ui.activity.home.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvatro.user.app.qiniu.ui.UserTrackView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.engine.ServerEnv;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.home.MeetingActivity;
import com.elvatro.user.app.ui.activity.home.HistoryMeetingActivity;
import com.elvatro.user.app.ui.activity.home.MeetingOverActivity;
import com.elvatro.user.app.ui.activity.splash.GuidenceActivity;
import com.elvatro.user.app.ui.activity.splash.SplashActivity;
import com.elvatro.user.app.widget.ChatroomGift;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import app.ui.helper.AppConfig;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stub.server.StubServer;

/**
 * 预约会议并进入会议室（经 RTC 替身入会），看到后来的人及他在聊天室送的礼物并踢出，结束会议后看到报告；加入别人的会议，被关麦、离开，再加入时被踢出
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMeetingRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the app and grants microphone, audio, network and camera permissions before any
        // meeting screen asks.
        AppRun.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        // 首次启动同意隐私协议（IM SDK 此时注册自定义消息），广告倒计时走完到引导页，再登录
        SplashActivity splash = AppRun.open(SplashActivity.class);
        // Agrees in the first-run privacy dialog, which lets the splash go on to the guide page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        AppRun.awaitStart(GuidenceActivity.class);
        // Consumes the guide screen started by the splash.
        AppRun.next(splash);
        AppRun.login("13800000001");
    }

    @After
    public void tearDown() {
        // 被踢出的会议室只 finish、没有销毁，它的 RTC 引擎（进程里只有一个）在这里释放
        QNRTC.deinit();
        StubServer.stop();
    }

    @Test
    public void booksJoinsAndEndsMeeting() throws Exception {
        MeetingActivity meetings = AppRun.open(MeetingActivity.class);
        meetings.findViewById(R.id.mIvCreateMeeting).performClick();
        // Times are typed into the dialog in this format, starting two minutes from now and ending
        // one hour from now.
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        long now = System.currentTimeMillis();
        meetings.timePickerDialog.binding.unitText.setText(f.format(new Date(now + 120000)));
        meetings.timePickerDialog.binding.confirmText.setText(f.format(new Date(now + 3600000)));
        // 帧暂停，绑定（点击监听）在下一帧才执行
        meetings.timePickerDialog.binding.executePendingBindings();
        // Clicks the view showing 确定 in the picker dialog; true means one was found.
        assertTrue(AppRun.clickText(meetings.timePickerDialog.getWindow().getDecorView(), "确定"));
        AppRun.awaitStart(LiveMeetingRoomActivity.class);

        LiveMeetingRoomActivity room = (LiveMeetingRoomActivity) AppRun.next(meetings);
        // The connect-success toast marks entry into the room.
        AppRun.await(() -> room.getString(R.string.connect_room_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // The meeting number that others use to join.
        String sn = room.getIntent().getStringExtra("ROOM_SN");

        // 另一位用户（另一台设备）凭会议号入会：主持人的画面里多出他的格子；主持人把他踢出，踢人消息到他那里
        OkHttpClient http = new OkHttpClient();
        // A second account logs in straight through the backend, as another device would.
        JsonObject guest = post(http, "user/v1.Api/login", null, "mobile", "13800000003", "password", "12345678");
        String guestId = guest.get("user_id").getAsString();
        List<String> heard = new CopyOnWriteArrayList<>();
        // Joining as a peer makes the guest publish a microphone track, which gives him a tile in
        // the host's view.
        WebSocket signal = joinAsPeer(http, guest.get("token").getAsString(), guestId, sn, heard);
        // Waits until a tile whose user id is the guest's appears.
        AppRun.await(() -> find(room.getWindow().getDecorView(), UserTrackView.class, guestId) != null);
        // 他在会议室的聊天室里送礼：按注册的 RC:Chatroom:Gift 解出，交给礼物显示
        ChatroomGift gift = new ChatroomGift();
        gift.setNumber(3);
        gift.setExtra("{\"name\":\"孙会计\",\"gift\":\"鲜花\"}");
        // Delivered as if sent by the guest into the room's chatroom conversation.
        RongCoreClient.simulateReceive(guestId, Message.obtain(room.getIntent().getStringExtra("EXTRA_ROOM_ID"),
                Conversation.ConversationType.CHATROOM, gift));
        AppRun.await(() -> room.mViewModel.userGift.getValue() != null);
        assertEquals("鲜花", room.mViewModel.userGift.getValue().getGift());
        // The gift count 3 reaches the view model as the string "3".
        assertEquals("3", room.mViewModel.userGift.getValue().getNum());
        // Finds the kick label inside the guest's own tile, not the first such label anywhere on
        // screen.
        find(find(room.getWindow().getDecorView(), UserTrackView.class, guestId), TextView.class, "踢出").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The guest's signalling socket must receive an on-messages frame carrying the kick text.
        AppRun.await(() -> heard.stream().anyMatch(m -> m.startsWith("on-messages=") && m.contains("KICKOUT")));
        signal.close(1000, "");

        // 房间 WebSocket 已告知主持人是自己（入会时），更多菜单里“结束会议”结束会议
        room.mBinding.topBar.getIvRight().performClick();
        // The first item of the more menu ends the meeting.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();

        AppRun.await(() -> room.isFinishing());
        AppRun.awaitStart(MeetingOverActivity.class);
        MeetingOverActivity over = (MeetingOverActivity) AppRun.next(room);
        // The meeting report shows the meeting number.
        AppRun.await(() -> AppRun.shows(over, sn));

        // 历史会议里列出这场会议
        meetings.mBinding.topBar.getTvRight().performClick();
        // The top bar's right text on the meeting list opened history.
        AppRun.awaitStart(HistoryMeetingActivity.class);
        HistoryMeetingActivity history = (HistoryMeetingActivity) AppRun.next(meetings);
        AppRun.await(() -> AppRun.shows(history, sn));
    }

    /**
     * 别人的会议：主持人是另一台设备，经后端、RTC 信令和房间 WebSocket 直接说话；本机用户凭会议号加入，
     * 看到主持人的画面，被主持人关麦，离开会议；再加入时被踢出
     */
    @Test
    public void joinsAnotherMeetingThenIsMutedAndKicked() throws Exception {
        // Here the other device is the host: it logs in, books a meeting from now for one hour
        // with audio and camera on, and looks up the room id.
        OkHttpClient http = new OkHttpClient();
        JsonObject host = post(http, "user/v1.Api/login", null, "mobile", "13800000003", "password", "12345678");
        String token = host.get("token").getAsString(), hostId = host.get("user_id").getAsString();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long now = System.currentTimeMillis();
        String sn = post(http, "meeting/v1.Api/meetingAdd", token, "room_start_time_apply", f.format(new Date(now)),
                "room_end_time_apply", f.format(new Date(now + 3600000)), "is_open_audio", "1", "is_open_camera", "1")
                .get("room_sn").getAsString();
        // The room id is what the room WebSocket login and the commands below address.
        String roomId = post(http, "meeting/v1.Api/joinToMeeting", token, "room_sn", sn).get("room_id").getAsString();
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocket signal = joinAsPeer(http, token, hostId, sn, heard);
        WebSocket hostRoom = http.newWebSocket(new Request.Builder().url(StubServer.socketUrl).build(), new WebSocketListener() {
        });
        // Logs the host into the room socket so its commands reach the local user.
        hostRoom.send("{\"type\":\"login\",\"room_id\":\"" + roomId + "\",\"user_id\":\"" + hostId + "\"}");

        MeetingActivity meetings = AppRun.open(MeetingActivity.class);
        LiveMeetingRoomActivity room = join(meetings, sn, hostId);
        String me = room.getIntent().getStringExtra("EXTRA_USER_ID");
        // Asks the room socket to close the local user's audio; the wait below watches moreIcon
        // lose its selected state.
        hostRoom.send("{\"type\":\"invitationCloseAudio\",\"room_id\":\"" + roomId + "\",\"user_id\":\"" + me
                + "\",\"to_client_ids\":\"" + me + "\"}");
        AppRun.await(() -> !room.mBinding.moreIcon.isSelected());

        // 更多菜单里“离开会议”：后端记下离开后画面关闭，主持人那边看到他离开
        room.mBinding.topBar.getIvRight().performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // The second menu item leaves; the host's signalling must then report the local user's
        // player going out.
        AppRun.await(room::isFinishing);
        AppRun.await(() -> heard.stream().anyMatch(m -> m.startsWith("on-player-out=") && m.contains(me)));

        // 再次加入，被主持人踢出
        LiveMeetingRoomActivity again = join(meetings, sn, hostId);
        // The host sends KICKOUT as a normal message targeted at the local user alone.
        signal.send("send-message={\"rpcid\":\"h-3\",\"msgid\":\"KICKOUT\",\"target\":[\"" + me
                + "\"],\"type\":\"normal\",\"text\":\"KICKOUT\"}");
        AppRun.await(again::isFinishing);
        assertEquals("您被踢出房间！", ShadowToast.getTextOfLatestToast());

        // 第三次加入，主持人经 RTC 服务端踢人：本机的信令连接随之断开
        Set<Thread> before = socketReaders();
        join(meetings, sn, hostId);
        Set<Thread> opened = socketReaders();
        // Reader threads from before and after this join are diffed, so opened holds only the new
        // connection's readers.
        opened.removeAll(before);
        signal.send("kickplayer={\"rpcid\":\"h-4\",\"playerid\":\"" + me + "\"}");
        // A kickplayer command from the host's signalling makes the stub drop the local
        // connection, which ends its reader thread.
        AppRun.await(() -> opened.stream().anyMatch(reader -> !reader.isAlive()));
        // Closes the test's own sockets with the normal-closure code 1000.
        signal.close(1000, "");
        hostRoom.close(1000, "");
    }

    /** 替身服务端为每条 WebSocket 连接读帧的线程，连接断开时结束 */
    private static Set<Thread> socketReaders() {
        Set<Thread> readers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Matched by thread name; threads that have already ended are not listed by
            // getAllStackTraces.
            if (t.getName().equals("stub-socket-client")) {
                readers.add(t);
            }
        }
        return readers;
    }

    /** 凭会议号加入会议，等到连上、看到主持人的画面格子（订阅到主持人的轨道后才有） */
    private static LiveMeetingRoomActivity join(MeetingActivity meetings, String sn, String hostId) throws Exception {
        meetings.findViewById(R.id.mIvJoinMeeting).performClick();
        // The join dialog is the latest dialog; its first EditText takes the meeting number.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class, null)).setText(sn);
        find(dialog, TextView.class, "加入").performClick();
        AppRun.awaitStart(LiveMeetingRoomActivity.class);
        LiveMeetingRoomActivity room = (LiveMeetingRoomActivity) AppRun.next(meetings);
        AppRun.await(() -> room.getString(R.string.connect_room_success_text).equals(ShadowToast.getTextOfLatestToast()));
        AppRun.await(() -> find(room.getWindow().getDecorView(), UserTrackView.class, hostId) != null);
        return room;
    }

    /** 另一台设备的 SDK 入会：后端给房间 token，换信令 token，入会并发布麦克风；收到的信令记进 heard */
    private static WebSocket joinAsPeer(OkHttpClient http, String token, String userId, String sn, List<String> heard)
            throws Exception {
        // The backend's join reply carries an RTC room token for this user.
        String rtcToken = post(http, "meeting/v1.Api/joinToMeeting", token, "room_sn", sn).get("rtc_token").getAsString();
        // The third colon-separated part of the room token is Base64 JSON naming the app and room;
        // for a:b:c, the part c is decoded.
        JsonObject claim = decode(rtcToken.split(":")[2]);
        // Exchanges the URL-encoded room token at the RTC server's auth endpoint for an access
        // token.
        String accessToken = JsonParser.parseString(http.newCall(new Request.Builder().url(ServerEnv.serverUrl + "/v3/apps/"
                + claim.get("appId").getAsString() + "/rooms/" + claim.get("roomName").getAsString() + "/auth?user=" + userId
                + "&token=" + URLEncoder.encode(rtcToken, "UTF-8")).build()).execute().body().string())
                .getAsJsonObject().get("accessToken").getAsString();
        // The access token's second dot-separated part, decoded as JSON, gives the signalling URL
        // the socket opens.
        WebSocket signal = http.newWebSocket(new Request.Builder()
                .url(decode(accessToken.split("\\.")[1]).get("signalingurl2").getAsString()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Frames arrive on OkHttp's thread, hence the copy-on-write list that the test
                // reads.
                heard.add(text);
            }
        });
        // Authenticates first, then publishes an unmuted microphone track; OkHttp sends queued
        // messages in order.
        signal.send("auth={\"rpcid\":\"p-1\",\"token\":\"" + accessToken + "\",\"playerdata\":\"\"}");
        signal.send("pub-tracks={\"rpcid\":\"p-2\",\"tracks\":[{\"localid\":\"mic\",\"kind\":\"audio\",\"tag\":\"\","
                + "\"master\":true,\"muted\":false}]}");
        return signal;
    }

    private static JsonObject post(OkHttpClient http, String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // The form is read as name, value pairs: post(..., "room_sn", sn) adds room_sn=sn, and an
        // odd count throws on the missing value.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(AppConfig.baseUrl + path).post(body.build());
        // Calls without a token, such as login, send no token header.
        if (token != null) {
            request.header("token", token);
        }
        JsonObject reply = JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
        // Any status but 200 fails the test with the whole reply as the message; only the data
        // object is returned.
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return reply.getAsJsonObject("data");
    }

    private static JsonObject decode(String base64) {
        // Uses the standard Base64 alphabet and reads the bytes as UTF-8 JSON.
        return JsonParser.parseString(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** 找 type 的视图：text 不为空时是显示该文字的文本，或属于该用户的画面格子 */
    private static View find(View view, Class<?> type, String text) {
        // && binds before ||, so a view matches its type plus any one of: no text given, a
        // TextView showing exactly text, or a UserTrackView whose user id is text.
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view instanceof UserTrackView && text.equals(((UserTrackView) view).getUserId()))) {
            return view;
        }
        // Searches depth-first in child order; the first match wins, and null means none was
        // found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
