/*
 * Runs a viewer's screen for a live room. It plays the room stream with ExoPlayer, joins a RongIM
 * chat room for text and gift messages, and keeps an OkHttp WebSocket to AppConfig.socketUrl.
 * Typed JSON messages on that socket drive join banners, user counts, mute state, mic invitations,
 * kicks, room ends and the switch to a meeting. When a mic link is accepted, a QNRTC client joins
 * with a microphone track and publishes it, and its remote users fill the mic list through
 * LiveViewModel.loadUserInfo. initView fills state from the Intent and the account and wires
 * everything up, while finish and onDestroy tear it down. Fields such as rtcClient, webSocket,
 * isSocketOpen and isRtcConnected are shared between UI code and callbacks that arrive on socket
 * and SDK threads.
 */
package com.elvatro.user.app.ui.activity.home.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;
import com.elvatro.user.app.bean.EndMikeBean;
import com.elvatro.user.app.bean.GetRewardListBean;
import com.elvatro.user.app.bean.GiftBean;
import com.elvatro.user.app.bean.GiftTypeBean;
import com.elvatro.user.app.bean.GivingGiftBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.QiNiuSetUserBean;
import com.elvatro.user.app.bean.RoomToMeetingBean;
import com.elvatro.user.app.bean.SocketCountBean;
import com.elvatro.user.app.bean.SocketMsgBean;
import com.elvatro.user.app.bean.SocketNewUserBean;
import com.elvatro.user.app.bean.SocketReceiveBean;
import com.elvatro.user.app.bean.SocketReceiveResponse;
import com.elvatro.user.app.bean.SocketUserListBean;
import com.elvatro.user.app.bean.UserGiftBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.VoiceBean;
import com.elvatro.user.app.qiniu.ui.MergeLayoutConfigView;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;
import com.elvatro.user.app.viewmodel.live.MeetingViewModel;
import com.elvatro.user.app.widget.ChatroomGift;
import com.qiniu.droid.rtc.QNAudioQualityPreset;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNConnectionDisconnectedInfo;
import com.qiniu.droid.rtc.QNConnectionState;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNPublishResultCallback;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteUser;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingConfig;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import app.util.ImageLoader;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.adapter.ChatMessageAdapter;
import app.adapter.GiftAdapter2;
import app.adapter.RewardRankAdapter;
import app.adapter.VideoCallUserAdapter;
import app.databinding.ProfileBinding2;
import app.ui.dialog.ActionTextDialog;
import app.ui.dialog.GiftDialog;
import app.ui.dialog.SelectDialog;
import app.ui.dialog.WatchStudioDialog;
import app.ui.helper.AppConfig;
import app.ui.helper.InstallationManager;
import com.live.user.app.rtc.token.RoomTokenHelper;
import com.live.user.app.rtc.track.TrackManager;
import app.widget.user.UserListDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import okhttp3.OkHttpClient;
import org.dync.giftlibrary.widget.CustormAnim;
import org.dync.giftlibrary.widget.GiftControl;
import org.dync.giftlibrary.widget.GiftModel;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.picture.permissions.PermissionChecker;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import okio.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述:用户观看直播
 */
public class UserWatchStudioActivity extends BaseActivity<ProfileBinding2, LiveViewModel> {
    // ==================== 弹窗相关 ====================
    public WatchStudioDialog roomDialog;       // 房间功能弹窗
    /**
     * Created on the first gift click and kept afterwards; once it exists, findViewById routes
     * R.id.input_text lookups into it, and onRewardListResult reads its gift listener.
     */
    public GiftDialog giftDialog;              // 礼物弹窗

    /**
     * Lists the remote RTC users; onUserListResponse feeds it the loaded user info first and then
     * the current remoteUsers snapshot.
     */
    public VideoCallUserAdapter mikeAdapter;

    public GiftAdapter2 userListAdapter;
    /**
     * Bound to photoList; both chat receive listeners and the send callback append to chatMessages
     * and hand the whole list back to it.
     */
    public ChatMessageAdapter chatAdapter;
    /**
     * Bound horizontally to commentList; filled by the reward page request in loadRoomData and
     * replaced by each getRewardUserList socket message.
     */
    public RewardRankAdapter rewardAdapter;

    /**
     * 列表
     */
    public List<SocketReceiveBean> onlineUsers = new ArrayList<>();
    /**
     * Grows by one entry per received or successfully sent text message; nothing in this class
     * removes entries.
     */
    public List<ChatBean> chatMessages = new ArrayList<>();
    public List<UserGiftBean> giftRecords = new ArrayList<>();

    /**
     * 数据
     */
    public GiftBean selectedGift;
    /**
     * Registered with RongCoreClient by whichever of joinChatRoom or joinChatRoomWithListener runs
     * first, and removed in onDestroy; the null checks keep repeated joins after network changes
     * from stacking duplicate handlers.
     */
    public OnReceiveMessageWrapperListener chatReceiveListener;
    /**
     * The extra keys must match the getStringExtra and getSerializableExtra calls in initView; the
     * join bean is read back with getSerializableExtra, so it travels as a Serializable.
     */
    public static void start(Context context, JoinToRoomBean data, String userId, String teacherId, String headImg,String nickName) {
        Intent starter = new Intent(context, UserWatchStudioActivity.class);
        starter.putExtra("bean", data);
        starter.putExtra("mUserId", userId);
        starter.putExtra("teacher_id", teacherId);
        starter.putExtra("teacher_head", headImg);
        starter.putExtra("teacher_nick", nickName);
        context.startActivity(starter);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // For R.id.input_text, once the gift dialog exists, the lookup is answered from the
        // dialog's view tree instead of the activity's; before the dialog is created, and for any
        // other id, the normal activity lookup runs.
        if (id == R.id.input_text){
            if (giftDialog != null){
                return giftDialog.findViewById(R.id.input_text);
            }

        }
        return super.findViewById(id);
    }

    public final void stopWelcomeScroll() {
        // shutdownNow cancels the periodic welcome task; clearing both fields lets the next
        // startWelcomeScroll build a new executor, because a shut-down executor rejects new
        // schedules.
        if (welcomeScheduler != null) {
            welcomeScheduler.shutdownNow(); // 立即停止
            welcomeScheduler = null;
            welcomeRunnable = null; // 确保 Runnable 也被清理
        }
    }


    @Override
    public void finish() {
        // The socket close handler, the kick and end_room messages and an RTC error can each call
        // finish, so the guard turns repeat calls into no-ops and teardown runs once.
        if (isFinishing()) return;

        if (isLinked) {
            if (isStreaming)
                rtcClient.stopLiveStreaming(transcodingConfig);
            isStreaming = false;
        }

        // The flag is cleared and the client nulled after leave, so a later refreshRemoteUsersView
        // takes its no-client branch and empties the mic list.
        isRtcConnected = false;
        if (rtcClient != null) {
            rtcClient.leave();
            rtcClient = null;
        }

        if (player != null) {
            player.release();
        }

        // The engine is deinitialised whether or not a client was created; a later joinRtcRoom
        // goes through initRtcClient, which initialises it again.
        QNRTC.deinit();
        super.finish();
    }

    // ==================== 数据 ====================
    public String userId;
    public String roomId;      // 房间ID
    public String roomSn;      // 房间编号

    public String roomType = "1";

    public UserInfo rongUserInfo;
    public JoinToRoomBean joinRoomBean;   // 加入房间信息

    /**
     * Used for the RTC join payload and for parsing endMike and givingGift messages, alongside the
     * static GsonUtils used elsewhere.
     */
    public Gson gson = new Gson();
    /**
     * RTC相关参数
     */
    public QNRTCClient rtcClient;
    public QNTranscodingLiveStreamingConfig transcodingConfig;
    // 合流布局配置
    public MergeLayoutConfigView mergeLayoutView;

    // 麦克风音频轨道
    public QNMicrophoneAudioTrack microphoneTrack;
    /**
     * Snapshot from rtcClient.getRemoteUsers taken in refreshRemoteUsersView, or a new empty list
     * when there are none; onUserListResponse pairs it with the user info that arrives later.
     */
    public List<QNRemoteUser> remoteUsers;
    public Toast currentToast;

    // 是否正在推流
    public volatile boolean isStreaming;

    // 是否正在连线中
    public boolean isLinked = false;
    // 是否加入房间
    public boolean isRtcConnected = false;

    public boolean isListening = false;

    /**
     * One periodic task shared by every startWelcomeScroll call while the scheduler is alive; it
     * is rebuilt only after stopWelcomeScroll clears it.
     */
    public Runnable welcomeRunnable;
    /**
     * Created on demand; null means no welcome banner task is scheduled.
     */
    public ScheduledExecutorService welcomeScheduler;
    /**
     * Fetched from giftDialog after the first successful gift send and reused for later ones.
     */
    public GiftDialog.GiftListener rewardCallback;

    /**
     * Holds the microphone track once createMicrophoneTrack has run; it is published on CONNECTED,
     * unpublished in leaveRtc and then cleared.
     */
    public List<QNLocalTrack> localTracks = new ArrayList<>();

    /**
     * Null until openSocket creates it; restartSocket cancels and nulls it when it is not open, so
     * the next openSocket builds a fresh one.
     */
    public WebSocket webSocket;
    /**
     * Set true in onOpen and false in onClosed and onFailure; restartSocket rebuilds the socket
     * only while this is false.
     */
    public boolean isSocketOpen = false;

    public SimpleExoPlayer player;

    public String nickName = "";
    public String avatarUrl = "";
    /**
     * Built on the first invitationMike message and reused for later invitations, so its select
     * listener is attached only once.
     */
    public SelectDialog mikeInvitationDialog;
    /**
     * Instantiated directly rather than through the base class; observeViewModel listens to its
     * joinMeetingResult.
     */
    public MeetingViewModel meetingViewModel = new MeetingViewModel();


    // ==================== 视图 ====================
    public UserListDialog voiceMemberDialog;


    // ==================== 其他 ====================
    public GiftControl giftAnimator;    // 礼物动画
    /**
     * Replaced by a new model for each givingGift message before it is handed to giftAnimator.
     */
    public GiftModel giftNotice;        // 礼物通知
    public NetworkChangeReceiver networkReceiver;

    public String teacherId = "";
    public String teacherHead = "";
    public String teacherNick = "";
    /**
     * Taken from the join bean in initView; when the RTC reports error 10002, it is replaced with
     * a token from RoomTokenHelper before rejoining.
     */
    public String rtcToken;
    /**
     * Only "1" disables the input field in initView; the default "2" and any other value leave it
     * enabled, and setMuteRoom and unMuteRoom toggle it later.
     */
    public String isBanned = "2";
    /**
     * Queue of nicknames from newUser messages; the welcome task shows and removes the head entry
     * on each run.
     */
    public List<String> welcomeNames = new ArrayList<>();

    /**
     * 设置监听事件
     */
    private void setListener() {
        // The observed result answers the loadUserInfo request made in refreshRemoteUsersView.
        mViewModel.userList.observe(this, responseBean -> onUserListResponse(responseBean));
    }

    /**
     * 用户列表
     *
     * @param responseBean
     */
    private void onUserListResponse(ResponseBean responseBean) {
        // A null response leaves the mic list unchanged; otherwise the user info is set before the
        // user list, and the list passed is whatever remoteUsers holds at that moment.
        if (responseBean != null) {
            mikeAdapter.setUserInfoList((List) responseBean.getData());
            mikeAdapter.setNewData(remoteUsers);
        }
    }


    /**
     * On each CONNECTIVITY_ACTION broadcast that finds a live connection, it rebuilds the socket
     * if it is not open, refreshes the mic list and rejoins the chat room; broadcasts while
     * offline do nothing.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isConnected()) {
                restartSocket();
                refreshRemoteUsersView();
                joinChatRoom();
            }
        }
    }

    /**
     * Asks the view model for info on every current remote RTC user, and the answer arrives
     * through the userList observer. With no client, or no remote users, it clears the adapter
     * instead, and only if it still has rows, so an already empty list is not reset.
     */
    public final void refreshRemoteUsersView() {
        if (rtcClient == null) {
            if (mikeAdapter != null && mikeAdapter.getData().size() != 0) {
                mikeAdapter.setNewData(new ArrayList<>());
            }
            return;
        }
        remoteUsers = rtcClient.getRemoteUsers();
        LogUtils.e("mVoiceList:   " + remoteUsers.size());
        if (remoteUsers == null || remoteUsers.size() == 0) {
            remoteUsers = new ArrayList<>();
            if (mikeAdapter != null && mikeAdapter.getData().size() != 0) {
                mikeAdapter.setNewData(remoteUsers);
            }
            return;
        }
        String userIds = "";
        // Joins the ids with commas; for users "a", "b" and "c", the first pass gives "a", the
        // next "a,b" and the last "a,b,c".
        for (int i = 0; i < remoteUsers.size(); i++) {
            if (i == 0) {
                userIds = remoteUsers.get(i).getUserID();
            } else {
                userIds = userIds + "," + remoteUsers.get(i).getUserID();
            }
        }
        mViewModel.isShowLoading = false;
        mViewModel.loadUserInfo(userIds);
    }

    /**
     * Rejoins the RongIM chat room for roomId and registers the receive handler once, but only
     * while the IM connection reports the connected state.
     */
    public final void joinChatRoom() {
        int connectionStatus = RongIM.getInstance().getCurrentConnectionStatus().getValue();
        // Unless the status value is 0 (connected), the chat room is not joined and no listener
        // is added.
        if (connectionStatus != 0) {
            return;
        }
        //加入聊天室
        RongIMClient.getInstance().joinExistChatRoom(roomId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                //成功回调
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //失败回调
                LogUtils.e("joinChatRoom:onError" + errorCode.toString());
            }
        });

        if (chatReceiveListener == null) {
            RongCoreClient.addOnReceiveMessageListener(chatReceiveListener = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile received) {
                    LogUtils.e("onReceived: " + message.getContent());
                    MessageContent content = message.getContent();
                    if (content instanceof ChatroomGift) {
                        ChatroomGift chatroomGift = (ChatroomGift) content;
                        UserGiftBean giftRecord = GsonUtils.fromJson(chatroomGift.getExtra(), UserGiftBean.class);
                        giftRecord.setNum(chatroomGift.getNumber() + "");
                        mViewModel.userGift.postValue(giftRecord);
                    } else if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        ChatBean chatBean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);
                        chatBean.setContent(textMessage.getContent());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // canScrollVertically(1) is true when the list is not at its
                                // bottom, so a reader who has scrolled up gets the new row without
                                // a jump; at the bottom, the list scrolls to the new last row.
                                if (mBinding.photoList.canScrollVertically(1)) {
                                    chatMessages.add(chatBean);
                                    chatAdapter.setNewData(chatMessages);
                                } else {
                                    chatMessages.add(chatBean);
                                    chatAdapter.setNewData(chatMessages);
                                    if (chatMessages.size() != 0) {
                                        mBinding.photoList.scrollToPosition(chatMessages.size() - 1);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    public final void restartSocket() {
        // A missing socket, or one not open, is replaced by the socket that loadRoomData opens,
        // which also re-requests the reward page; an open socket is left alone. Any exception is
        // only printed.
        try {
            if (webSocket == null) {
                loadRoomData();
                return;
            }
            if (!isSocketOpen) {
                webSocket.cancel();
                webSocket = null;
                loadRoomData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离开连线
     */
    public final void leaveRtc() {
        isRtcConnected = false;
        if (rtcClient != null) {
            rtcClient.unpublish(localTracks);
            rtcClient.leave();
            rtcClient = null;
        }
        QNRTC.deinit();
        microphoneTrack = null;
        localTracks.clear();
    }

    /**
     * Leaves the chat room and ignores the result; onDestroy calls it.
     */
    public final void quitChatRoom2() {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Set only when the visible frame's bottom is below heightPixels, as a negative difference; it
     * stays 0 otherwise and is added to every later measurement.
     */
    public int keyboardHeight = 0;

    /**
     * On every layout pass, pads targetView's bottom by the height by which the visible window
     * frame falls short of the screen height, so the input bar sits above the soft keyboard, and
     * resets the padding to 0 when the two match. The left, top and right padding are always set
     * to 0.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener createKeyboardListener(
            View rootView, View targetView) {
        return () -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = rootView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: heightPixels 2000 and rect.bottom 1200 give a difference of 800, so padding
            // 800 with keyboardHeight 0; with the keyboard closed, rect.bottom 2000 gives 0 and
            // the padding is removed.
            int heightDifference = screenHeight - rect.bottom;
            if (heightDifference < 0) {
                // Example: rect.bottom 2100 gives -100, so keyboardHeight becomes 100 and the
                // total at that moment is 0; a later rect.bottom of 1200 then gives 800 + 100 =
                // 900.
                keyboardHeight = 0 - heightDifference;
            }
            int allKeyboardHeight = heightDifference + keyboardHeight;
            if (allKeyboardHeight != 0) {
                // setPadding requests another layout, which fires this listener again, so the
                // padding is written only when it differs.
                if (targetView.getPaddingBottom() != allKeyboardHeight) {
                    targetView.setPadding(0, 0, 0, allKeyboardHeight);
                }
            } else {
                if (targetView.getPaddingBottom() != 0) {
                    targetView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    /**
     * Does nothing while a socket object exists, even a closed one; restartSocket is what clears a
     * dead socket. Each new socket gets its own client with 3 second connect, read and write
     * timeouts, and sends "login" as soon as it opens.
     */
    public final void openSocket() {
        if (webSocket == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            Request.Builder requestBuilder = new Request.Builder()
                    .get().url(AppConfig.socketUrl);
            // These callbacks run on OkHttp's threads, not the UI thread; handleSocketMessage
            // moves view work onto the UI thread itself.
            webSocket = client.newWebSocket(requestBuilder.build(), new WebSocketListener() {
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    isSocketOpen = false;
                    LogUtils.e("onClosed: =====reason====" + reason);
                    // A close from the server ends the screen, whereas a failure only marks the
                    // socket closed and waits for a network change to rebuild it.
                    finish();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    isSocketOpen = false;
                    LogUtils.e("onFailure: =====throwable====" + t);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    LogUtils.e("onMessage: =====text====" + text);
                    handleSocketMessage(text);
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);
                    // Binary frames are only logged.
                    LogUtils.e("onMessage: =====bytes====" + bytes);
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    isSocketOpen = true;
                    // Sent from onOpen, so login is the first message sent once each new socket
                    // opens.
                    sendSocketMessage("login", true);
                }
            });
        }
    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Joins the chat room and registers the same receive handler as joinChatRoom, but without
     * checking the IM connection state. It also sets a RongIMClient connection status listener
     * that only logs, which replaces any listener set earlier through that same call. initView
     * calls it once when a join bean is present.
     */
    public final void joinChatRoomWithListener() {
        //加入聊天室
        RongIMClient.getInstance().joinExistChatRoom(roomId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                //成功回调
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //失败回调
                LogUtils.e("joinChatRoom:onError" + errorCode.toString());
            }
        });

        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                LogUtils.e("ConnectionStatus:onChanged" + connectionStatus.toString());
            }

        });


        // The handler body repeats joinChatRoom's, so a change to how chat or gift messages are
        // handled must be made in both places.
        if (chatReceiveListener == null) {
            RongCoreClient.addOnReceiveMessageListener(chatReceiveListener = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile received) {
                    LogUtils.e("onReceived: " + message.getContent());
                    MessageContent content = message.getContent();
                    if (content instanceof ChatroomGift) {
                        ChatroomGift chatroomGift = (ChatroomGift) content;
                        UserGiftBean giftRecord = GsonUtils.fromJson(chatroomGift.getExtra(), UserGiftBean.class);
                        giftRecord.setNum(chatroomGift.getNumber() + "");
                        mViewModel.userGift.postValue(giftRecord);
                    } else if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        ChatBean chatBean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);

                        chatBean.setContent(textMessage.getContent());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mBinding.photoList.canScrollVertically(1)) {
                                    chatMessages.add(chatBean);
                                    chatAdapter.setNewData(chatMessages); // 更新适配器数据
                                } else {
                                    chatMessages.add(chatBean);
                                    chatAdapter.setNewData(chatMessages); // 更新适配器数据
                                    if (chatMessages.size() != 0) {
                                        mBinding.photoList.scrollToPosition(chatMessages.size() - 1);
                                    }
                                }
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * rewardManager must exist before the RTC client joins, because onUserPublished calls
     * addTracks on it; initView runs this before any join can start.
     */
    public final void initMergeLayout() {
        mergeLayoutView = new MergeLayoutConfigView(this);
        mergeLayoutView.setRoomId(roomId);
        rewardManager = new TrackManager();
    }

    /**
     * Opens the socket if none exists and requests the first reward page, whose result fills
     * rewardAdapter through updateRewardList.
     */
    public final void loadRoomData() {
        // 连接 socket
        openSocket();
        mViewModel.isShowLoading = false;
        mViewModel.loadRewardPage("1", "3", roomId);
        mViewModel.rewardList.observe(this, list -> updateRewardList(list));
    }

    /**
     * Collects each remote user's published tracks, keyed by user id, from onUserPublished.
     */
    public TrackManager rewardManager;

    /**
     * Builds the client listener, initialises the QNRTC engine and creates the client, but does
     * not join; joinRtcRoom does that. On CONNECTED, the listener publishes localTracks and
     * refreshes the mic list, user join and leave events refresh the list as well, and disconnect
     * errors lead to a rejoin, a toast or finish depending on the code.
     */
    public final void initRtcClient() {
        // 定义了一系列房间状态回调的接口
        QNClientEventListener rtcClientListener = new QNClientEventListener() {
            /**
             * 房间状态变更的回调
             */
            @Override
            public void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info) {//房间状态改变
                LogUtils.e("onRoomStateChanged:" + state.name());
                switch (state) {
                    case CONNECTING://正在加入
                        showToast(getString(R.string.rtc_message_room_connecting, roomId));
                        break;
                    case CONNECTED://加入成功
                        // Local tracks are published only once the room is connected, using the
                        // microphone track that joinRtcRoom created before joining.
                        rtcClient.publish(publishCallback, localTracks); //开始推流
                        showToast(getString(R.string.rtc_message_room_connected));
                        isRtcConnected = true;
                        refreshRemoteUsersView();
                        break;
                    case RECONNECTING://重连中
                        showToast(getString(R.string.room_reconnecting));
                        break;
                    case RECONNECTED://重连成功
                        showToast(getString(R.string.rtc_message_room_connected));
                        break;
                    case DISCONNECTED://房间断开
                        // Among error disconnects, 10002 gets a new token and rejoins, 21001 and
                        // 21003 rejoin with the current token, 21005 finishes, and the other codes
                        // only show a toast. A KICKED_OUT reason finishes the screen.
                        if (info != null) {
                            if (info.getReason() == QNConnectionDisconnectedInfo.Reason.ERROR) {
                                switch (info.getErrorCode()) {
                                    case 10002:
                                        showToast("roomToken过期");
                                        // rtcClient is still set here, so joinRtcRoom reuses this
                                        // client and only rejoins with the new token.
                                        rtcToken = RoomTokenHelper.getInstance().createToken(UserWatchStudioActivity.this, userId, roomId);
                                        joinRtcRoom();
                                        break;
                                    case 10001:
                                        showToast("roomToken 错误，请检查后重新生成，再加入房间");
                                        break;
                                    case 21001:
                                        showToast("服务验证时出错，可能为服务网络异常");
                                        joinRtcRoom();
                                        break;
                                    case 10022:
                                        showToast("不允许同一用户重复加入");
                                        break;
                                    case 21003:
                                        showToast("内部重连失败");
                                        joinRtcRoom();
                                        showToast("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                        break;
                                    case 10054:
                                        showToast("该设备不支持指定的音视频格式，无法进行连麦");
                                        break;
                                    case 21005:
                                        showToast("非预期错误");
                                        finish();
                                        break;
                                    default:
                                        showToast("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                        break;
                                }
                            }
                            if (info.getReason() == QNConnectionDisconnectedInfo.Reason.KICKED_OUT) {
                                ToastUtils.showShort(getString(R.string.rtc_message_room_kicked_out));
                                finish();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            /**
             * 订阅远端用户媒体数据成功的回调
             */
            @Override
            public void onSubscribed(String remoteUserId, List<QNRemoteAudioTrack> remoteAudioTracks, List<QNRemoteVideoTrack> remoteVideoTracks) {//远端用户订阅成功
                LogUtils.e("onSubscribed  remoteUserId = " + remoteUserId);//订阅成功
            }

            /**
             * 远端用户加入房间的回调
             */
            @Override
            public void onUserJoined(String remoteUserId, String userData) { //远端用户加入房间
                LogUtils.e("onRemoteUserJoined  remoteUserId = " + remoteUserId + " ,userData = " + userData);
                refreshRemoteUsersView();

            }

            /**
             * 远端用户离开房间的回调
             */
            @Override
            public void onUserLeft(String remoteUserId) { //远端用户离开房间
                LogUtils.e("onRemoteUserLeft  remoteUserId = " + remoteUserId);
                refreshRemoteUsersView();
            }

            /**
             * 收到房间中自定义消息的回调
             */
            @Override
            public void onMessageReceived(QNCustomMessage customMessage) {//收到自定义类消息

            }

            /**
             * 远端用户发布媒体数据的回调
             */
            @Override
            public void onUserPublished(String remoteUserId, List<QNRemoteTrack> remoteTrackList) {//远端用户发布成功
                LogUtils.e("onRemotePublished  remoteUserId = " + remoteUserId);//远端用户发布成功
                // The SDK's list is copied into a new ArrayList before it is stored, and only
                // publishes are recorded, since unpublish events are only logged.
                rewardManager.addTracks(remoteUserId, new ArrayList<>(remoteTrackList));
            }

            /**
             * 远端用户取消发布的回调
             */
            @Override
            public void onUserUnpublished(String remoteUserId, List<QNRemoteTrack> remoteTrackList) {//远端用户取消发布
                LogUtils.e("onRemoteUnpublished  remoteUserId = " + remoteUserId);//远端用户取消发布
            }

            /**
             * 远端用户重连中的回调
             */
            @Override
            public void onUserReconnecting(String remoteUserId) {//远端用户重连中
                showToast("远端用户: " + remoteUserId + " 重连中");
            }

            /**
             * 当远端用户重新连入房间时触发该回调
             */
            @Override
            public void onUserReconnected(String remoteUserId) {//远端用户重连成功
                showToast("远端用户: " + remoteUserId + " 重连成功");
            }
        };
        // 实例化音视频引擎
        QNRTC.init(this, new QNRTCSetting(), rtcEventListener);
        // 创建音视频房间对象
        rtcClient = QNRTC.createClient(rtcClientListener);
        LogUtils.e("initQNRTCEngine: " + rtcClient);
    }

    // 音视频引擎事件回调
    public final QNRTCEventListener rtcEventListener = new QNRTCEventListener() {

        @Override
        public void onAudioRouteChanged(QNAudioDevice routing) {
            LogUtils.e("onAudioRouteChanged: " + routing.name());
        }

    };

    // 推流的回调
    public final QNPublishResultCallback publishCallback = new QNPublishResultCallback() {
        @Override
        public void onPublished() {

        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            LogUtils.e("onPublished  +errorMessage:  " + errorMessage);
        }
    };

    /**
     * Wires four lists: reward ranks run horizontally in commentList, GiftAdapter2 sits in
     * tagList, mic users in giftList and chat in photoList. Gift animations are set up to play
     * inside infoLayout.
     */
    public final void initRecyclerViews() {
        rewardAdapter = new RewardRankAdapter();
        mBinding.commentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.commentList.setAdapter(rewardAdapter);

        userListAdapter = new GiftAdapter2();
        mBinding.tagList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.tagList.setAdapter(userListAdapter);

        // 初始化礼物动画
        giftAnimator = new GiftControl(this);
        giftAnimator.setGiftLayout(mBinding.infoLayout, 3) // 设置动画容器
                .setHideMode(false)
                .setCustormAnim(new CustormAnim());
        if (giftAnimator != null) {
            giftAnimator.cleanAll();
        }

        mikeAdapter = new VideoCallUserAdapter();
        mBinding.giftList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.giftList.setAdapter(mikeAdapter);

        chatAdapter = new ChatMessageAdapter();
        mBinding.photoList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.photoList.setAdapter(chatAdapter);
    }

    /**
     * Each call adds another fixed-rate schedule of the shared runnable, starting at once and
     * repeating every 5000 ms. Each run shows a welcome line for the oldest queued nickname and
     * removes it, and once the queue is empty it hides the banner and shuts the scheduler down.
     */
    public final void startWelcomeScroll() {
        if (welcomeScheduler == null) {
            welcomeScheduler = Executors.newSingleThreadScheduledExecutor();
        }
        if (welcomeRunnable == null) {
            welcomeRunnable = new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("loginTextList.size()  " + welcomeNames.size());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // welcomeNames is only read and changed on the UI thread, here and in
                            // handleSocketMessage, so the size check and the removal of index 0
                            // cannot interleave with an add.
                            if (welcomeNames.size() > 0) {
                                mBinding.welcomeText.setText("欢迎" + welcomeNames.get(0) + "进入直播间! ");
                                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                                welcomeNames.remove(0);
                            } else {
                                mBinding.bottomLayout.setVisibility(View.GONE);
                                stopWelcomeScroll();
                            }
                        }
                    });

                }
            };
        }
        welcomeScheduler.scheduleAtFixedRate(welcomeRunnable, 0, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates the track only when none exists (standard stereo, communication mode on) and adds it
     * to localTracks. Callers such as joinRtcRoom and the mute button call this before touching
     * microphoneTrack.
     */
    public final void createMicrophoneTrack() {
        // 创建麦克风采集的音频 Track
        if (microphoneTrack == null) {
            QNMicrophoneAudioTrackConfig config = new QNMicrophoneAudioTrackConfig("MICROPHONE");
            config.setAudioQuality(QNAudioQualityPreset.STANDARD_STEREO);
            config.setCommunicationModeOn(true);

            microphoneTrack = QNRTC.createMicrophoneAudioTrack(config);
            localTracks.add(microphoneTrack);
        }
    }

    /**
     * Makes sure a client and a microphone track exist, then joins with rtcToken and a JSON
     * payload of the account's id, nickname, avatar and current mute state; publishing follows in
     * the CONNECTED callback.
     */
    public final void joinRtcRoom() {
        if (rtcClient == null) {
            initRtcClient();
        }
        createMicrophoneTrack();
        // 进入房间
        UserInfoBean accountInfo = AccountHelper.getAccountInfo();
        QiNiuSetUserBean info = new QiNiuSetUserBean(accountInfo.getUser_id(), accountInfo.getNick_name(), accountInfo.getAvatar(), microphoneTrack.isMuted());
        String json = gson.toJson(info);
        rtcClient.join(rtcToken, json);
    }

    /**
     * Must run after initView has filled userId, nickName and avatarUrl.
     */
    public final void initData() {
        rongUserInfo = new UserInfo(userId, nickName, Uri.parse(avatarUrl));
    }

    /**
     * On the send action or Enter, sends the text as a chat-room TextMessage to roomId, with a
     * ChatBean of type 2 carrying the own nickname as its JSON extra; the receive handlers parse
     * back the same shape. Empty text shows a toast and returns false, so the key event is not
     * consumed.
     */
    public final void initListener() {
        /**
         * 输入栏
         */
        mBinding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, so the Enter check is guarded and covers
                // hardware keys.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String sendMessage = textView.getText().toString();
                    if (TextUtils.isEmpty(sendMessage)) {
                        ToastUtils.showShort("请输入发送内容");
                        return false;
                    }
                    Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
                    String targetId = roomId;
                    MessageContent content = TextMessage.obtain(sendMessage);
                    ChatBean chatBean = new ChatBean();
                    chatBean.setType(2);
                    chatBean.setName(nickName);
                    String jsonString = GsonUtils.toJson(chatBean);
                    content.setExtra(jsonString);
                    Message message = Message.obtain(targetId, conversationType, content);
                    RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                            LogUtils.e("sendMessage: onAttached" + message);
                        }

                        @Override
                        public void onSuccess(Message message) {
                            LogUtils.e("sendMessage: onSuccess" + message);
                            // 立即更新 UI
                            MessageContent content = message.getContent();
                            if (content instanceof ChatroomGift) {
                                ChatroomGift chatroomGift = (ChatroomGift) content;
                                UserGiftBean giftRecord = GsonUtils.fromJson(chatroomGift.getExtra(), UserGiftBean.class);
                                giftRecord.setNum(chatroomGift.getNumber() + "");
                                mViewModel.userGift.postValue(giftRecord);
                            } else if (content instanceof TextMessage) {
                                TextMessage textMessage = (TextMessage) content;
                                ChatBean chatBean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);

                                chatBean.setContent(textMessage.getContent());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatMessages.add(chatBean);
                                        chatAdapter.setNewData(chatMessages); // 更新适配器数据
                                        if (chatMessages.size() != 0) {
                                            mBinding.photoList.scrollToPosition(chatMessages.size() - 1);
                                        }
                                    }
                                });
                            }

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            LogUtils.e("sendMessage: onError" + message);
                            // A failed send calls joinChatRoom, which rejoins only if the IM
                            // connection is up.
                            joinChatRoom();
                        }
                    });

                    // The keyboard is hidden and the field cleared as soon as the send is started,
                    // whatever its result.
                    hideKeyboard();
                    mBinding.inputText.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Setup order matters: the keyboard listener, the join bean, the network receiver, account
        // data, ban state and host header come first, then the lists, listeners, RTC client,
        // observers, socket and merge layout, and, with a join bean, the chat room, mic track and
        // stream.
        View rootView = getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = createKeyboardListener(rootView, mBinding.actionLayout);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        joinRoomBean = (JoinToRoomBean) getIntent().getSerializableExtra("bean");

        // Without a join bean, roomId and rtcToken stay null and isBanned keeps "2"; the chat join
        // and playback further down are skipped as well.
        if (joinRoomBean != null) {
            roomId = joinRoomBean.getRoomId();
            rtcToken = joinRoomBean.getRtcToken();
            isBanned = joinRoomBean.getIs_banned();
        }
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

        // userId is read before the account lookup, so it survives if getAccountInfo fails, while
        // the nickname and avatar fall back to empty strings.
        try {
            userId = getIntent().getStringExtra("mUserId");
            UserInfoBean accountInfo = AccountHelper.getAccountInfo();

            nickName = accountInfo.getNick_name();
            avatarUrl = accountInfo.getAvatar();
        } catch (Exception e) {
            e.printStackTrace();
            nickName = "";
            avatarUrl = "";
        }
        if ("1".equals(isBanned)) {
            mBinding.inputText.setEnabled(false);
        }
        teacherId = getIntent().getStringExtra("teacher_id");
        teacherHead = getIntent().getStringExtra("teacher_head");
        teacherNick = getIntent().getStringExtra("teacher_nick");
        ImageLoader.loadImageWithPlaceholder(this, teacherHead, mBinding.avatarImage);
        mBinding.descText.setText(teacherNick);
        transparent_ff();
        mBinding.playerView.hideController();
        // Any attempt to show the player's controller hides it again, so no playback controls
        // appear.
        mBinding.playerView.setControllerVisibilityListener(visibility -> {
            if (visibility == View.VISIBLE) {
                mBinding.playerView.hideController();
            }
        });
        initData();
        initRecyclerViews();
        initListener();
        onTakePhoto();
        observeViewModel();
        loadRoomData();
        initMergeLayout();

        if (joinRoomBean != null) {
            joinChatRoomWithListener();
            // The mic button's selected state means the microphone is unmuted, the same as in the
            // onClick toggle.
            createMicrophoneTrack();
            if (microphoneTrack != null) {
                mBinding.iconFive.setSelected(!microphoneTrack.isMuted());
            }

            // No RTC join has been requested yet at this point, so this branch starts playback of
            // the bean's publish URL.
            if (!isRtcConnected) {
                LogUtils.e("initQNRTCEngine-join: " + rtcClient);
                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(UserWatchStudioActivity.this);
                player = builder.build();
                mBinding.playerView.setPlayer(player);
                MediaItem mediaItem = MediaItem.fromUri(joinRoomBean.getRTMPPublishURL());
                player.setMediaItem(mediaItem);        //添加媒体地址
                player.setPlayWhenReady(true);
                player.prepare();
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A client is recreated after returning from another screen if none exists, for instance
        // after leaveRtc.
        if (rtcClient == null) {
            initRtcClient();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_watch_studio;
    }

    @Override
    public void onBackPressed() {
        // Cancels the socket and leaves the chat room before the default back handling finishes
        // the activity and runs finish's teardown.
        if (webSocket != null)
            webSocket.cancel();
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Undoes what initView and the join methods set up: the receive handler, the chat room
        // membership, the socket, the welcome scheduler and the network receiver. RTC and player
        // teardown happen in finish.
        if (chatReceiveListener != null) {
            RongCoreClient.removeOnReceiveMessageListener(chatReceiveListener);
        }
        quitChatRoom2();
        if (webSocket != null) {
            webSocket.cancel();
        }
        stopWelcomeScroll();
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the mic list every time the screen returns to the foreground.
        refreshRemoteUsersView();
    }

    @SingleClick
    @OnClick({R.id.icon_five, R.id.icon_three, R.id.back_button, R.id.more_button, R.id.icon_two, R.id.icon_one})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.more_button:
                if (roomDialog == null) {
                    roomDialog = new WatchStudioDialog(this, this, roomId);
                }
                if (!roomDialog.isShowing()) {
                    roomDialog.show();
                }
                break;
            case R.id.icon_one:
                // The gift listener shows loading and sends the selected gift for the bean's room;
                // the result comes back through sendGiftResult to onRewardListResult.
                if (giftDialog == null) {
                    giftDialog = new GiftDialog(this, getSupportFragmentManager())
                            .setGiftSelectListener(new GiftDialog.GiftListener() {
                                @Override
                                public void onGiftSelected(GiftBean gift) {
                                    selectedGift = gift;
                                    UserWatchStudioActivity.this.showLoading();
                                    mViewModel.sendGift(joinRoomBean.getRoomId(), gift.getGiftId(), "1");
                                }
                            });
                }
                if (!giftDialog.isShowing()) {
                    giftDialog.show();
                }
                break;

            case R.id.icon_two:
                // A confirm dialog guards both the mic link request and the meeting request before
                // anything is sent.
                new ActionTextDialog(this, 1)
                        .setTitle("确定要申请与主播连麦互动?")
                        .setConfirmClickListener(v1 -> onApplyMike(v1))
                        .show();
                break;

            case R.id.icon_three:
                new ActionTextDialog(this, 1)
                        .setTitle("确定要申请与主播视频会议?")
                        .setConfirmClickListener(v1 -> onApplyMeeting(v1))
                        .show();
                break;
            case R.id.icon_five:
                // Ensures the track exists so isMuted can be read, then flips the mute state, the
                // button's selected flag and the state reported to the server together.
                createMicrophoneTrack();
                if (microphoneTrack.isMuted()) {
                    microphoneTrack.setMuted(false);
                    mBinding.iconFive.setSelected(true);
                    sendSocketMessage("unMuteUser", true);
                } else {
                    microphoneTrack.setMuted(true);
                    mBinding.iconFive.setSelected(false);
                    sendSocketMessage("setMuteUser", true);
                }
                break;


        }
    }

    /**
     * 申请连麦
     *
     * @param v
     */
    private void onApplyMike(View v) {
        // openSocket only builds a socket when none exists; the failure toast appears only when
        // OkHttp refuses to queue the request.
        openSocket();
        if (!sendSocketMessage("applyMike", true)) {
            toast("申请连麦失败！");
        }
    }

    private void onApplyMeeting(View v) {
        openSocket();
        if (!sendSocketMessage("applyMeeting", true)) {
            toast("申请视频会议失败！");
        }
    }

    /**
     * 检查摄像头权限，并初始化 RTC
     */
    public final void onTakePhoto() {
        // 判断是否有拍照权限，没有则请求
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            // A missing camera permission is requested. RTC is initialized here either way.
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    2);
        }
        // The RTC client is created even when the camera permission request is still pending or
        // was refused.
        if (rtcClient == null) {
            initRtcClient();
        }
    }

    public final void showToast(String message) {
        // 创建一个 Toast 实例
        if (currentToast != null) {
            // Cancelling the previous toast makes rapid RTC state messages replace each other
            // instead of queuing up.
            currentToast.cancel(); // 取消当前显示的 Toast
        }
        currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    /**
     * 观察模型数据
     */
    public final void observeViewModel() {
        // 观察送礼结果
        mViewModel.sendGiftResult.observe(this, data -> {
            onRewardListResult(data);
        });
        // A meeting join result opens the meeting screen, and joinRoomResult, requested on
        // roomReconnect, swaps the player to a new stream.
        meetingViewModel.joinMeetingResult.observe(this, data -> onJoinRoom(data));
        mViewModel.joinRoomResult.observe(this, data -> playRtmpStream(data));
        setListener();
    }

    private void onJoinRoom(JoinToRoomBean data) {
        // A null result only dismisses loading. Otherwise the meeting screen opens with the new
        // token and room id, the account's user id and the roomSn saved from the roomToMeeting
        // message, and this screen finishes.
        dismissLoading();
        if (data != null) {
            UserInfoBean accountInfo = AccountHelper.getAccountInfo();
            String userId = accountInfo != null ? accountInfo.getUser_id() : null;
            LiveMeetingRoomActivity.start(this, data.getRtcToken(), data.getRoomId(), userId,
                    roomSn, 6, 1, 1);
            finish();
        }
    }

    private void playRtmpStream(JoinToRoomBean data) {
        // The old player is released and dropped before a new one is bound; this path plays
        // getRTMPPlayURL, while initView plays getRTMPPublishURL.
        if (player != null) {
            player.release();
            player = null;
        }
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(UserWatchStudioActivity.this);
        player = builder.build();
        mBinding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(data.getRTMPPlayURL());
        player.setMediaItem(mediaItem);        //添加媒体地址
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @SuppressLint("MissingPermission")
    public final boolean sendSocketMessage(String type, boolean isSelf) {
        SocketMsgBean bean = new SocketMsgBean();
        bean.setRoomId(roomId);
        if (isSelf) {
            bean.setUserId(userId);
        } else {
            bean.setTeacher_id(teacherId);
        }
        bean.setType(type);
        bean.setClient_id(InstallationManager.getInstallationId(this));
        String content = GsonUtils.toJson(bean);
        LogUtils.e("sendSocketMsg: " + content);
        // OkHttp's send returns true once the text is queued, before it is delivered, and false
        // when the socket is closing, closed or its queue is full.
        return webSocket.send(content);
    }

    /**
     * The type is read from a generic parse first, and each branch then parses the full text again
     * into its own bean. Types without a branch are ignored.
     */
    public final void handleSocketMessage(String text) {
        SocketReceiveResponse response = GsonUtils.fromJson(text, SocketReceiveResponse.class);

        if (response == null) {
            return;
        }
        if (response.getType().equals("ping")) {
            // ping is answered at once on the socket thread with the plain text "pong" rather than
            // a JSON message; every other type is handled on the UI thread.
            webSocket.send("pong");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new user is appended to onlineUsers and to the welcome queue, and the banner
                // scheduler is started or given another schedule.
                if (response.getType().equals("newUser")) {
                    SocketNewUserBean bean = GsonUtils.fromJson(text, SocketNewUserBean.class);
                    onlineUsers.add(bean.getData());
                    welcomeNames.add(bean.getData().getNicKname());
                    LogUtils.e("socketOnMessage:Bean 用户列表 " + onlineUsers.toString());
                    startWelcomeScroll();
                } else if (response.getType().equals("getUserList")) {
                    // Replaces onlineUsers and builds a new UserListDialog on each message; its
                    // action "1" only shows a toast.
                    SocketUserListBean bean = GsonUtils.fromJson(text, SocketUserListBean.class);
                    onlineUsers = bean.getData();
                    LogUtils.e("socketOnMessage:List " + onlineUsers.toString());
                    voiceMemberDialog = new UserListDialog(UserWatchStudioActivity.this, onlineUsers, roomType);
                    voiceMemberDialog.setCallback(new UserListDialog.ActionListener() {
                        @Override
                        public void onAction(String action) {
                            switch (action) {
                                case "1"://开启连麦
                                    toast("开启语音连麦");
                                    break;
                            }
                        }
                    });
                    if (!voiceMemberDialog.isShowing()) {
                        voiceMemberDialog.show();
                    }
                } else if (response.getType().equals("userCount")) {
                    SocketCountBean bean = GsonUtils.fromJson(text, SocketCountBean.class);
                    LogUtils.e("socketOnMessage:userCount " + bean.toString());
                    mBinding.timeText.setText("人数: " + bean.getData().getCount() + "人");
                } else if (response.getType().equals("offline")) {
                    // The server has removed this viewer, so the screen closes.
                    ToastUtils.showShort("已被主播踢出房间");
                    finish();
                } else if (response.getType().equals("invitationMike")) {
                    // Choice "2" sends confirmMikeUser and joins the RTC room only if the send was
                    // queued; choice "1" only shows a toast.
                    if (mikeInvitationDialog == null) {
                        mikeInvitationDialog = new SelectDialog(UserWatchStudioActivity.this);
                        mikeInvitationDialog.setOnSelectListener(new SelectDialog.SelectListener() {
                            @Override
                            public void onSelect(String type) {
                                switch (type) {
                                    case "1":
                                        toast("拒绝");
                                        break;
                                    case "2":
                                        openSocket();
                                        if (sendSocketMessage("confirmMikeUser", true)) {
                                            joinRtcRoom();
                                        } else {
                                            toast("连麦失败！");
                                        }
                                        break;
                                }
                            }
                        });
                    }
                    if (!mikeInvitationDialog.isShowing()) {
                        mikeInvitationDialog.show();
                    }
                } else if ("setMuteRoom".equals(response.getType())) {
                    mBinding.inputText.setEnabled(false);
                } else if ("unMuteRoom".equals(response.getType())) {
                    mBinding.inputText.setEnabled(true);
                } else if ("setMuteUser".equals(response.getType())) {
                    // Another user's mute change is reflected by refetching the mic list's user
                    // info.
                    refreshRemoteUsersView();
                } else if ("unMuteUser".equals(response.getType())) {
                    refreshRemoteUsersView();
                } else if (response.getType().equals("setMuteToOther")) {
                    // A forced mute from the host follows the same steps as the mute branch of the
                    // mic button, including reporting setMuteUser back.
                    microphoneTrack.setMuted(true);
                    mBinding.iconFive.setSelected(false);
                    sendSocketMessage("setMuteUser", true);
                } else if ("end_room".equals(response.getType())) {
                    finish();
                } else if ("confirmMikeTeacher".equals(response.getType())) {
                    // The host's confirmation joins the RTC room directly, without a dialog.
                    joinRtcRoom();
                } else if ("roomToMeeting".equals(response.getType())) {
                    // If userId appears in user_id_arr, the room_sn is saved and a meeting join is
                    // requested, and the return ends only this Runnable; for example, an array of
                    // "12" and "34" with userId "34" matches at index 1. If it does not appear,
                    // the screen finishes.
                    RoomToMeetingBean bean = GsonUtils.fromJson(response.getData().toString(), RoomToMeetingBean.class);
                    for (int i = 0; i < bean.getUser_id_arr().length; i++) {
                        if (userId.equals(bean.getUser_id_arr()[i])) {
                            roomSn = bean.getRoom_sn();
                            meetingViewModel.joinMeeting(roomSn, "1", "1");
                            return;
                        }
                    }
                    finish();
                } else if ("endMike".equals(response.getType())) {
                    EndMikeBean bean = gson.fromJson(text, EndMikeBean.class);
                    if (bean == null) {
                        return;
                    }
                    VoiceBean data = bean.getData();
                    // An empty user_id, or one equal to the own id, ends this viewer's link and
                    // empties the mic list; any other id only refreshes the list.
                    if (TextUtils.isEmpty(data.getUser_id()) || data.getUser_id().equals(userId)) {
                        leaveRtc();
                        mikeAdapter.setNewData(new ArrayList<>());
                    } else {
                        refreshRemoteUsersView();
                    }
                } else if ("getRewardUserList".equals(response.getType())) {
                    GetRewardListBean bean = GsonUtils.fromJson(text, GetRewardListBean.class);
                    rewardAdapter.setNewData(bean.getData());
                } else if ("givingGift".equals(response.getType())) {
                    // gift_num arrives as a string and is turned into the animation count with
                    // Integer.parseInt; sender and gift details come from the nested user and gift
                    // data.
                    GiftTypeBean giftTypeBean = gson.fromJson(text, GiftTypeBean.class);
                    GivingGiftBean data = giftTypeBean.getData();
                    //礼物动画
                    giftNotice = new GiftModel();
                    giftNotice.setGiftId(data.getGift_data().getGiftId())
                            .setGiftName(data.getGift_data().getGiftName())
                            .setGiftCount(Integer.parseInt(data.getGift_num()))
                            .setGiftPic(data.getGift_data().getGiftPic())
                            .setSendUserId(String.valueOf(data.getUser_data().getUser_id()))
                            .setSendUserName(data.getUser_data().getNick_name())
                            .setSendUserPic(data.getUser_data().getAvatar())
                            .setSendGiftTime(System.currentTimeMillis())
                            .setCurrentStart(false);
                    giftAnimator.loadGift(giftNotice);
                } else if ("roomReconnect".equals(response.getType())) {
                    // The join result arrives through joinRoomResult, which restarts the player on
                    // the room's play URL.
                    mViewModel.joinRoom(roomId);
                }
            }
        });
    }

    private void updateRewardList(List rewardList) {
        // A null list leaves the current reward ranking in place.
        if (rewardList != null) {
            rewardAdapter.setNewData(rewardList);
        }
    }

    /**
     * 送礼物
     *
     * @param success
     */
    private void onRewardListResult(Boolean success) {
        dismissLoading();
        // Only a successful send refreshes the ranking and calls the dialog's listener; a failure
        // just dismisses loading.
        if (success) {
            // Sent with the teacherId instead of the userId; the server's answer arrives as a
            // getRewardUserList message that replaces the ranking.
            sendSocketMessage("getRewardUserList", false);

            if (rewardCallback == null) {
                // Read from giftDialog once and cached, then called with null after each
                // successful send.
                rewardCallback = giftDialog.getGiftClickListener();
            }

            if (rewardCallback != null) {
                rewardCallback.onGiftSelected(null);
            }
        }
    }
}
