/*
 * Runs a live meeting room with three connections at once. An RTC client publishes local
 * microphone, camera or screen tracks and shows them with remote tracks in one main view and nine
 * small views. An IM chat room carries text and gift messages. A WebSocket to a signalling server
 * reports members, passes owner requests to close another user's microphone or camera, ends the
 * room and hands over ownership. initView sets everything up in a fixed order, onResume starts
 * capture and joins, and the CONNECTED callback publishes. The isOwner flag gates every owner-only
 * action, including single-stream and merged (transcoded) live streaming built from layoutStore.
 */
package com.elvatro.user.app.ui.activity.home.live;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;
import com.elvatro.user.app.bean.LiveRoomPersonBean;
import com.elvatro.user.app.bean.ScoketOfflineBean;
import com.elvatro.user.app.bean.SocketCountBean;
import com.elvatro.user.app.bean.SocketMsgBean;
import com.elvatro.user.app.bean.SocketNewUserBean;
import com.elvatro.user.app.bean.SocketReceiveBean;
import com.elvatro.user.app.bean.SocketReceiveResponse;
import com.elvatro.user.app.bean.SocketUserListBean;
import com.elvatro.user.app.bean.UserGiftBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.qiniu.service.ForegroundService;
import com.elvatro.user.app.qiniu.ui.CircleTextView;
import com.elvatro.user.app.qiniu.ui.MergeLayoutConfigView;
import com.elvatro.user.app.qiniu.ui.UserTrackView;
import com.elvatro.user.app.ui.activity.home.MeetingOverActivity;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;
import com.elvatro.user.app.widget.ChatroomGift;
import com.qiniu.droid.rtc.QNAudioQualityPreset;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraEventListener;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNConnectionDisconnectedInfo;
import com.qiniu.droid.rtc.QNConnectionState;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNDirectLiveStreamingConfig;
import com.qiniu.droid.rtc.QNLiveStreamingErrorInfo;
import com.qiniu.droid.rtc.QNLiveStreamingListener;
import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNNetworkQuality;
import com.qiniu.droid.rtc.QNNetworkQualityListener;
import com.qiniu.droid.rtc.QNPublishResultCallback;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNScreenVideoTrack;
import com.qiniu.droid.rtc.QNScreenVideoTrackConfig;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNTrackInfoChangedListener;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingConfig;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingTrack;
import com.qiniu.droid.rtc.QNVideoCaptureConfig;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import app.inject.OnClick;
import app.inject.SingleClick;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.adapter.ChatAdapter;
import app.adapter.LiveRoomPersonAdapter;
import app.data.AppConstants;
import app.databinding.ActivityTrackBinding;
import app.ui.dialog.TextDialog;
import app.ui.dialog.ThreeOptionPopup;
import app.ui.helper.AppConfig;
import ext.meeting.app.core.rtc.LiveRoomFragment;
import app.permission.PermissionHelper;
import ext.meeting.app.core.rtc.layout.LayoutItem;
import ext.meeting.app.core.rtc.layout.LayoutStore;
import ext.meeting.app.core.rtc.layout.LayoutTrack;
import ext.meeting.app.core.rtc.util.LayoutCalculator;
import ext.meeting.app.core.rtc.util.StreamLayoutManager;
import app.util2.AppHelper;
import ext.meeting.app.core.rtc.util.TokenHelper;
import ext.meeting.app.core.rtc.util.UiHelper;
import ext.meeting.app.core.rtc.util.VideoDefaults;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.webrtc.Size;

/**
 * Implements LiveRoomFragment.Callback. The fragment added in initUiAndTracks gets the same intent
 * extras, and this activity reports connection, streaming-button and network-quality changes back
 * to it through roomFragment calls.
 */
public class LiveMeetingRoomActivity extends BaseActivity<ActivityTrackBinding, LiveViewModel> implements LiveRoomFragment.Callback {
    /**
     * Checked in initUiAndTracks before any RTC object exists; if one is missing, the activity
     * finishes with RESULT_CANCELED and returns before initRtc.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET
    };

    /**
     * Token passed in by start(). joinToken starts as a copy of it and is the value actually given
     * to join, so a refreshed token replaces only joinToken.
     */
    private String roomToken;
    /**
     * RTC user id from the extras. Comparing it with TokenHelper.adminUserId sets isOwner, and it
     * names the local entry in streamLayout and layoutStore.
     */
    private String userId = null;
    private String joinToken;
    private String roomId;
    private String roomSn;
    private int meetingType;
    /**
     * Initial microphone state from the extras. A value of 2 makes resetViewSelectionAfterJoin
     * mute the microphone shortly after the room connects.
     */
    private int micState;
    /**
     * Same rule as micState, applied to the camera.
     */
    private int videoState;
    /**
     * Gates kicking, closing other users' devices, merge and direct streaming, layout bookkeeping
     * and stream teardown in finish; claimOwnership can switch it on at runtime.
     */
    private boolean isOwner;

    /**
     * Encoder size, frame rate and bitrate come from shared preferences in initUiAndTracks, with
     * index 1 of the VideoDefaults tables as fallback; the screen track built in
     * onServiceConnected reuses them.
     */
    private int videoWidth;
    private int videoHeight;
    private int videoFps;
    private int videoBitrate;
    private boolean beautyEnabled;
    /**
     * Both start true, matching the selected moreIcon and backIcon set in initView; the toggles
     * flip them and return the new value.
     */
    private boolean micEnabled = true;
    private boolean cameraEnabled = true;
    /**
     * Exists only in capture modes 1 and 3. On Android Q and later it is created asynchronously in
     * screenServiceConnection, so it can still be null while the room connects.
     */
    private QNScreenVideoTrack screenTrack;
    private QNMicrophoneAudioTrack micTrack; //这个是声音
    private String nickname = "";
    private QNCameraVideoTrack cameraTrack; //这个是视频

    /**
     * Microphone first, then camera and/or screen depending on captureMode. The whole list is
     * published on CONNECTED and unpublished in finish.
     */
    private List<QNLocalTrack> localTracks; //这个是本地视频跟声音
    private QNRTCClient rtcClient;
    private UserTrackView mainTrackView;
    private List<UserTrackView> trackViews;
    private boolean speakerOn = true;

    /**
     * Set true by startMergeStreaming and cleared when merging stops. It is volatile so writes are
     * visible to whichever thread runs the SDK callbacks that read it.
     */
    private volatile boolean liveStreaming;
    private QNTranscodingLiveStreamingConfig transcodingConfig;

    /**
     * Becomes true only in onStarted for a stream id that is not the transcoding one, not when
     * toggleDirectStreaming asks to start.
     */
    private volatile boolean directStreaming;
    /**
     * Read in initRtc. createLocalTracks switches on it, so initRtc must run first or the default
     * 0 (camera) would always be used.
     */
    private int captureMode;
    /**
     * Built once on the first direct start and reused; only its URL is rewritten on later starts.
     */
    private QNDirectLiveStreamingConfig directConfig;
    /**
     * Set on the first CONNECTED so later onResume calls skip join and reuse the existing
     * connection.
     */
    private boolean streamingFlag;

    /**
     * One permit guards camera capture. acquireCameraCapture takes it before startCapture, and the
     * camera listener hands it back when capture stops or fails, so a resume waits for the
     * previous capture to end.
     */
    private final Semaphore cameraLock = new Semaphore(1);
    /**
     * Bumped by nextStreamSeqValue each time any stream starts and formatted into the
     * direct-stream URL, so every restart gets a new URL.
     */
    private int streamSeq;
    /**
     * Places local and remote tracks into mainTrackView and trackViews; it stays null if the
     * permission check finishes the activity early.
     */
    private StreamLayoutManager streamLayout;
    private LiveRoomFragment roomFragment;
    private RecyclerView.Adapter layoutAdapter;
    /**
     * Per-user list of layout entries and their tracks used to build merged streams; it is filled
     * only on the owner side, except for track updates in onUserPublished and onUserUnpublished.
     */
    private LayoutStore layoutStore;
    private PopupWindow configPopup;
    private MergeLayoutConfigView mergeLayoutView;
    /**
     * Entry highlighted in the merge popup's user list; reset to the first entry each time
     * showMergeConfig opens.
     */
    private LayoutItem selectedLayout;
    private PermissionHelper permissionHelper = new PermissionHelper(this);

    /**
     * Built once in showKickDialog; its message and positive button are replaced on every show.
     */
    private AlertDialog dialog;
    private WebSocket webSocket;
    private SocketReceiveResponse socketResponse;

    private List<ChatBean> chatList;//消息

    private List<SocketReceiveBean> manList = new ArrayList<>();//参会人员
    private List<SocketReceiveBean> inList = new ArrayList<>();//在会人员

    private List<UserGiftBean> giftList = new ArrayList<>(); //礼物集合

    /**
     * Static, so every instance reads the same list. Each userListInMeeting message replaces it
     * wholesale, and findClientId and findNickNameInfo search it by user id.
     */
    public static List<SocketReceiveBean> roomUserList = new ArrayList<>();//直接保存会议人员列表（在会[]）。
    /**
     * Account user id used as the sender in socket messages and compared with the owner id in
     * getRoomOwner; it stays null if no account info is stored.
     */
    private String liveUserId;//直接保存个人ID
    private LiveRoomPersonAdapter personAdapter;
    private ChatAdapter chatAdapter;

    private List<LiveRoomPersonBean> personList;

    private boolean isReconnect=false;

    /**
     * Receive listener for the IM chat room. The null check in initChatRoom and joinChatRoom
     * registers at most one, and leaveChatRoom removes it.
     */
    private OnReceiveMessageWrapperListener messageListener;


    /**
     * Packs the room token, ids, meeting number, type and initial device states into the intent;
     * initView and initUiAndTracks read them back under these same keys.
     */
    public static void start(Context context,String roomToken,String roomId,String userId,String roomSn, int meetingType,int micState,int videoState){
        Intent intent=new Intent(context,LiveMeetingRoomActivity.class);
        intent.putExtra("EXTRA_ROOM_TOKEN", roomToken); //房间token
        intent.putExtra("EXTRA_ROOM_ID", roomId);//房间id
        intent.putExtra("EXTRA_USER_ID", userId); //userid
        intent.putExtra("ROOM_SN", roomSn);        // 会议sn
        intent.putExtra("MEETING_TYPE", meetingType);
        intent.putExtra("MIC_STATE", micState);        //麦克风初始化状态
        intent.putExtra("VIDEO_STATE", videoState);        //摄像头初始化状态
        context.startActivity(intent);
    }



    /**
     * Registered in initView for connectivity broadcasts. Once the network is up again, it
     * rebuilds the WebSocket if it is not open and rejoins the IM chat room.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isConnected()) {
                cancelRetry();
                joinChatRoom();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_track;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Read here because initData shows it as the top-bar title.
        roomSn =getIntent().getStringExtra("ROOM_SN");
        meetingType=getIntent().getIntExtra("MEETING_TYPE", 0);
        micState=getIntent().getIntExtra("MIC_STATE", 0);
        videoState=getIntent().getIntExtra("VIDEO_STATE",0);
        // The selected state of moreIcon and backIcon mirrors microphone and camera being on;
        // onClick and the socket handlers keep it in step with the toggles.
        mBinding.moreIcon.setSelected(true);
        mBinding.backIcon.setSelected(true);
        mBinding.topBar.getIvFinish().setVisibility(View.GONE);
        // When no account is stored, liveUserId stays null, and socket messages are sent without a
        // sender id.
        UserInfoBean anser= (UserInfoBean) AccountHelper.getAccountInfo();
        if(anser!=null) liveUserId=anser.getUser_id();
        // Kept in networkReceiver so the same receiver instance can be referenced later.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
        ///这个是ViewModel监听者
        observeViewModel();
        hideSystemUi();
        initUiAndTracks();
        initData();
        initChatList();
        initListener();//监听
        startLoginFlow();


    }


    /**
     * Sets up the screen size, preferences, intent values and views, then builds the RTC client,
     * the local tracks and the merge popup. It finishes by handing the local tracks, minus screen
     * sharing, to streamLayout and starting the stats timer.
     */
    private void initUiAndTracks() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        // Real metrics include system bars; the layout manager is given this full size because
        // hideSystemUi makes the activity draw under them.
        display.getRealMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The same preferences file, named by the app_name string, is read in initRtc,
        // initScreenTrack and onCameraOpened, so all of them see the same saved values.
        SharedPreferences preferences = getSharedPreferences(getString(com.umeng.R.string.app_name), MODE_PRIVATE);
        videoWidth = preferences.getInt("width", VideoDefaults.RESOLUTIONS[1][0]);
        videoHeight = preferences.getInt("height", VideoDefaults.RESOLUTIONS[1][1]);
        videoFps = preferences.getInt("fps", VideoDefaults.FPS_LIST[1]);
        videoBitrate = preferences.getInt("bitrate", VideoDefaults.BITRATES[1]);
        roomToken = getIntent().getStringExtra("EXTRA_ROOM_TOKEN");
        joinToken = roomToken;
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        // userId must be present in the extras; a missing value makes equals throw here before any
        // view is set up.
        isOwner = userId.equals(TokenHelper.adminUserId);  //这个是设置管理员

        mainTrackView = findViewById(R.id.track_a);// 大的View

        // The nine small views are kept in a LinkedList; streamLayout receives this list together
        // with the main view.
        trackViews = new LinkedList<>(Arrays.asList(
                (UserTrackView) findViewById(R.id.track_b),
                (UserTrackView) findViewById(R.id.track_c),
                (UserTrackView) findViewById(R.id.track_d),
                (UserTrackView) findViewById(R.id.track_e),
                (UserTrackView) findViewById(R.id.track_f),
                (UserTrackView) findViewById(R.id.track_g),
                (UserTrackView) findViewById(R.id.track_h),
                (UserTrackView) findViewById(R.id.track_i),
                (UserTrackView) findViewById(R.id.track_j))); // 这个是小的View有9个
        // Every small view gets the same actions. Only the owner may kick or ask a user to close a
        // device; anyone else gets an error toast.
        for (final UserTrackView trackView : trackViews) {
            trackView.setListener(new UserTrackView.OnActionListener() {
                @Override
                public void onKickClicked(String id) {
                    if(isOwner){
                        // Uses the user id stored on the view rather than the callback argument,
                        // so the dialog always names the user shown in that tile.
                        showKickDialog(trackView.getUserId());
                    }else{
                        toast(getResources().getString(R.string.live_error_other));
                    }
                }

                @Override
                public void onMicClicked(String id,boolean isVideo) {
                    if(isOwner){
                        // The request is sent only when the callback's isVideo flag is true. The
                        // target client id comes from roomUserList; if the user is not listed, the
                        // message goes out with an empty recipient string.
                        if(isVideo){
                            sendRoomSocketMessage("invitationCloseAudio",roomId,id,findClientId(id));
                        }
                    }else{
                        toast(getResources().getString(R.string.live_error_other));
                    }

                }

                @Override
                public void onCameraClicked(String id,boolean isVideo) {
                    if(isOwner){
                        if(isVideo){
                            sendRoomSocketMessage("invitationCloseCamera",roomId,id,findClientId(id));
                        }
                    }else{
                        toast(getResources().getString(R.string.live_error_other));
                    }

                }

            });
        }


        //这个是加载视频
        roomFragment = new LiveRoomFragment();
        // The fragment sees the same extras as this activity, including room id and tokens.
        roomFragment.setArguments(getIntent().getExtras());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction  ft = fm.beginTransaction();
        ft.add(R.id.fl_host, roomFragment);
        // Allows the commit even after state has been saved, so adding the fragment never throws
        // during an early lifecycle change.
        ft.commitAllowingStateLoss();

        for (String permission : REQUIRED_PERMISSIONS) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                showToast("Permission " + permission + " is not granted");
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
        }
        // initRtc must precede createLocalTracks because it sets captureMode, and both must
        // precede StreamLayoutManager, which takes rtcClient.
        initRtc(); // 初始化rtc设置
        createLocalTracks(); //设置本地的Tracks
        initMergeView(); //这个是设置管理员点击合流出现的对话框
        streamLayout = new StreamLayoutManager(userId,
                screenWidth,
                screenHeight,
                dm.density,
                rtcClient,
                mainTrackView,
                trackViews);
        // A copy, so removing the screen track does not change the list that gets published; when
        // screenTrack is still null, remove finds nothing and the list is unchanged.
        List<QNTrack> showTracks =new ArrayList<>(localTracks);
        showTracks.remove(screenTrack); //去除掉屏幕分享
        streamLayout.addTracks(userId, showTracks); //处理本地的数据，给View
        // First run after 5 seconds, then every 10 seconds, until finish cancels the task.
        new Timer().schedule(statsTask, 5000L, 10000L);
    }

    /**
     * Walks rtcClient.getUserNetworkQuality(), one entry per remote user id, on the Timer's
     * background thread.
     */
    private final TimerTask statsTask = new TimerTask() {
        @Override
        public void run() {
            for (Map.Entry<String, QNNetworkQuality> entry : rtcClient.getUserNetworkQuality().entrySet()) {
                String text = "remote user " + entry.getKey() + " " + entry.getValue().toString();
            }
        }
    };

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(UiHelper.getSystemUiFlags());
    }

    /**
     * Reads codec and audio options from preferences. An encodeMode of 0 means hardware codec, and
     * AEC3 defaults to on. It then initialises the SDK with the global event listener and creates
     * the client, attaching the streaming and network-quality listeners before any join.
     */
    private void initRtc() {
        SharedPreferences settings = getSharedPreferences(getString(com.umeng.R.string.app_name), MODE_PRIVATE);
        boolean hwCodec = settings.getInt("encodeMode", 0) == 0;
        boolean maintainRes = settings.getBoolean("maintainRes", false);
        boolean enableAec3 = settings.getBoolean("aec3Enable", true);
        captureMode = settings.getInt("captureMode", 0);

        QNRTCSetting setting = new QNRTCSetting();
        setting.setHWCodecEnabled(hwCodec)
                .setMaintainResolution(maintainRes)
                .setAEC3Enabled(enableAec3);
        QNRTC.init(this, setting, rtcEventListener); //初始化
        rtcClient = QNRTC.createClient(clientEventListener); //创建Client
        rtcClient.setLiveStreamingListener(liveStreamingListener); //合流回调
        rtcClient.setNetworkQualityListener(networkQualityListener);//设置网络监测回调
    }

    /**
     * On Android Q and later, screen capture must run alongside a foreground service, so the track
     * is created only once that service binds. Older versions build it at once from preferences
     * and append it to localTracks.
     */
    private void initScreenTrack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent serviceIntent = new Intent(this, ForegroundService.class);
            startForegroundService(serviceIntent);
            bindService(serviceIntent, screenServiceConnection, Context.BIND_AUTO_CREATE);
        } else {
            SharedPreferences preferences = getSharedPreferences(getString(com.umeng.R.string.app_name), MODE_PRIVATE);
            int wh[] = VideoDefaults.RESOLUTIONS[1];
            int width = preferences.getInt("width", wh[0]);
            int height = preferences.getInt("height", wh[1]);
            int fps = preferences.getInt("fps", VideoDefaults.FPS_LIST[1]);
            int bitrate = preferences.getInt("bitrate", VideoDefaults.BITRATES[1]);

            screenTrack = QNRTC.createScreenVideoTrack(new QNScreenVideoTrackConfig("SCREEN")
                    .setVideoEncoderConfig(new QNVideoEncoderConfig(width, height, fps, bitrate)));
            localTracks.add(screenTrack);
        }
    }

    /**
     * Called when the foreground service binds. If the room is already connected, the CONNECTED
     * handler has published localTracks without this track, so it is published on its own here.
     */
    private final ServiceConnection screenServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            screenTrack = QNRTC.createScreenVideoTrack(new QNScreenVideoTrackConfig("SCREEN")
                    .setVideoEncoderConfig(new QNVideoEncoderConfig(videoWidth, videoHeight, videoFps, videoBitrate)));
            localTracks.add(screenTrack);
            if (rtcClient.getConnectionState() == QNConnectionState.CONNECTED || rtcClient.getConnectionState() == QNConnectionState.RECONNECTED) {
                rtcClient.publish(publishCallback, Collections.singletonList(screenTrack));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Always creates a stereo microphone track with communication mode on. Cases 1 and 2 tell the
     * fragment it is in screen-capture mode, and case 3 adds both screen and front camera. The
     * default branch adds no video.
     */
    private void createLocalTracks() {
        localTracks = new ArrayList<>();
        QNMicrophoneAudioTrackConfig micConfig = new QNMicrophoneAudioTrackConfig("MICROPHONE");
        micConfig.setAudioQuality(QNAudioQualityPreset.STANDARD_STEREO);
        micConfig.setCommunicationModeOn(true);
        micTrack = QNRTC.createMicrophoneAudioTrack(micConfig);
        localTracks.add(micTrack);
        // 0: 摄像头, 1: 屏幕, 2: 无本地视频, 3: 屏幕 + 摄像头
        switch (captureMode) {
            case 1:
                initScreenTrack();
                roomFragment.setScreenCaptureMode(true);
                break;
            case 2:
                roomFragment.setScreenCaptureMode(true);
                break;
            case 3:
                initScreenTrack();
                // The camera captures and encodes at the preference-derived size and frame rate;
                // cameraEventListener manages the capture permit and picks the preview size.
                cameraTrack = QNRTC.createCameraVideoTrack(new QNCameraVideoTrackConfig("CAMERA")
                        .setCameraFacing(QNCameraFacing.FRONT)
                        .setVideoCaptureConfig(new QNVideoCaptureConfig(videoWidth, videoHeight, videoFps))
                        .setVideoEncoderConfig(new QNVideoEncoderConfig(videoWidth, videoHeight, videoFps, videoBitrate)));
                cameraTrack.setCameraEventListener(cameraEventListener);
                localTracks.add(cameraTrack);
                break;
            case 0: {
                cameraTrack = QNRTC.createCameraVideoTrack(new QNCameraVideoTrackConfig("CAMERA")
                        .setCameraFacing(QNCameraFacing.FRONT)
                        .setVideoCaptureConfig(new QNVideoCaptureConfig(videoWidth, videoHeight, videoFps))
                        .setVideoEncoderConfig(new QNVideoEncoderConfig(videoWidth, videoHeight, videoFps, videoBitrate)));
                cameraTrack.setCameraEventListener(cameraEventListener);
                localTracks.add(cameraTrack);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates the merge popup content, an adapter over layoutStore, and wires the popup's confirm
     * action to onMergeConfirm.
     */
    private void initMergeView() {
        mergeLayoutView = new MergeLayoutConfigView(this);
        mergeLayoutView.setRoomId(roomId);
        layoutAdapter = new LayoutAdapter();
        layoutStore = new LayoutStore();
        mergeLayoutView.getUserListView().setAdapter(layoutAdapter);
        mergeLayoutView.setOnClickedListener(this::onMergeConfirm);
    }

    @Override
    public void onPause() {
        // Stopping capture here triggers onCaptureStopped, which restores the camera permit that
        // the next onResume waits for.
        super.onPause();
        if (cameraTrack != null) {
            cameraTrack.stopCapture();
        }
        if (configPopup != null && configPopup.isShowing()) {
            configPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            acquireCameraCapture();
            if(!streamingFlag){
                rtcClient.join(joinToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        if (isFinishing()) return;
        // Only the owner started streams, so only the owner stops the merged and direct streams
        // before leaving.
        if(isOwner) {
            if(liveStreaming) {
                rtcClient.stopLiveStreaming(transcodingConfig);
                liveStreaming = false;
            }
        }
        if(isOwner) {
            if(directStreaming) {
                rtcClient.stopLiveStreaming(directConfig);
                directStreaming = false;
            }
        }
        // Cancelled before rtcClient is nulled, so later timer runs never read the null client.
        statsTask.cancel();
        if (rtcClient != null) {
            rtcClient.unpublish(localTracks);
            rtcClient.leave();
            // Later checks such as those in toggleSpeaker and onMergeConfirm rely on this null.
            rtcClient = null;
        }
        // Deinit runs after leave, once the client is no longer used.
        QNRTC.deinit();
        if (mainTrackView != null) {
            mainTrackView.release();
        }
        for (UserTrackView trackView : trackViews) {
            trackView.release();
        }
        trackViews.clear();
        configPopup = null;
        super.finish();
    }

    @Override
    public void onDestroy(){
        if(webSocket!=null) webSocket.cancel();//关闭webSocket
        leaveChatRoom();//关闭IM


        super.onDestroy();
    }

    @Override
    public void switchCamera() {
        if (cameraTrack != null) {
            cameraTrack.switchCamera(new QNCameraSwitchResultCallback() {
                @Override
                public void onSwitched(boolean b) {
                }

                @Override
                public void onError(String s) {

                }
            });
        }
    }

    @Override
    public boolean toggleSpeaker() {
        if (rtcClient != null) {
            speakerOn = !speakerOn;
            QNRTC.setSpeakerphoneMuted(!speakerOn);
        }
        return speakerOn;
    }

    @Override
    public boolean toggleBeauty() {
        if (cameraTrack != null) {
            beautyEnabled = !beautyEnabled;
            QNBeautySetting beautySetting = new QNBeautySetting(0.5f, 0.5f, 0.5f);
            beautySetting.setEnable(beautyEnabled);
            cameraTrack.setBeauty(beautySetting);
        }
        return beautyEnabled;
    }

    @Override
    public boolean toggleMicrophone() {
        if (micTrack != null) {
            micEnabled = !micEnabled;
            micTrack.setMuted(!micEnabled);
            if (streamLayout != null) {
                streamLayout.updateUserState(userId);
            }
        }

        return micEnabled;
    }

    private void logDebug(String info) {
        roomFragment.appendLog(info);
    }

    @Override
    public boolean toggleCamera() {
        if (cameraTrack != null) {
            cameraEnabled = !cameraEnabled;
            cameraTrack.setMuted(!cameraEnabled);

            if (screenTrack != null) {
                screenTrack.setMuted(!cameraEnabled);
            }


            cameraTrack.setMuted(!cameraEnabled);
            if (streamLayout != null) {
                streamLayout.updateUserState(userId);
            }
        }

        return cameraEnabled;
    }

    @Override
    public void toggleDirectStreaming() {
        if(!isOwner){
            AppHelper.showToast(this, "只有 \"admin\" 用户可以开启单流转推！！！");
            return;
        }
        if (!directStreaming) {
            // liveStreaming with a null transcodingConfig means the default merged stream is
            // running.
            if (liveStreaming && transcodingConfig == null) {
                String directTip = getString(R.string.direct_tip);
                UiHelper.showTip(this, directTip);
            } else {
                if (directConfig == null) {
                    directConfig = new QNDirectLiveStreamingConfig();
                    directConfig.setStreamID(roomId); //合流id
                    directConfig.setAudioTrack(micTrack); //设置音频
                    switch (captureMode) {
                        case 1:
                            directConfig.setVideoTrack(screenTrack);
                            break;
                        case 3:
                            directConfig.setVideoTrack(cameraTrack);
                            break;
                        case 0:
                            directConfig.setVideoTrack(cameraTrack);
                            break;
                        default:
                            break;
                    }
                }
                // Rewritten on every start so the URL carries the current streamSeq; with roomId r
                // and streamSeq 2, it formats the s_url pattern with r and 2.
                directConfig.setUrl(String.format(getResources().getString(R.string.s_url), roomId, streamSeq));
                rtcClient.startLiveStreaming(directConfig);
            }
        } else {
            // Stopping needs no confirmation, so the flag and button text are reset at once.
            rtcClient.stopLiveStreaming(directConfig);
            directStreaming = false;
            roomFragment.setDirectStreamingText(getString(R.string.start_single));
            String message = "已停止 id=" + directConfig.getStreamID() + " 的单流转推！！！";
            AppHelper.showToast(LiveMeetingRoomActivity.this, message);
        }
    }

    /**
     * Pre-increment: from 0, the first started stream makes it 1, and the merge view is told the
     * new value before it is returned.
     */
    private int nextStreamSeqValue() {
        mergeLayoutView.setStreamSeq(++streamSeq);
        return streamSeq;
    }

    private void addLayoutUser(String userId, String userData) {
        layoutStore.addUser(userId, userData);
        if (layoutAdapter != null) {
            layoutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isPublish true clears the whole store, which the DISCONNECTED path uses when the owner's own
     * session drops; false drops just that user.
     */
    private void updateLayoutUser(String userId, boolean isPublish) {
        if (isPublish) {
            layoutStore.clear();
        } else {
            layoutStore.removeUser(userId);
        }
        if (layoutAdapter != null) {
            layoutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMergeConfig() {
        if(!isOwner){
            AppHelper.showToast(this, "只有 \"admin\" 用户可以开启合流转推！！！");
            return;
        }

        if (layoutStore.size() == 0) {
            return;
        }
        selectedLayout = layoutStore.get(0);
        mergeLayoutView.setSelectedUser(selectedLayout);
        mergeLayoutView.refreshLayoutOptions();
        layoutAdapter.notifyDataSetChanged();
        if (configPopup == null) {
            configPopup = new PopupWindow(mergeLayoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            configPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.window_background)));
        }
        configPopup.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * updateConfig first copies the popup's inputs into the merge view. Streaming switched off
     * stops any merged stream. A direct stream blocks the default merge. A custom merge replaces
     * any running merged stream with the new config, and a missing custom config falls back to the
     * default merge.
     */
    private void onMergeConfirm() {
        mergeLayoutView.updateConfig();
        if (rtcClient == null) {
            return;
        }
        if (!mergeLayoutView.isStreamingEnabled()) {
            if (liveStreaming) {
                rtcClient.stopLiveStreaming(transcodingConfig);
                liveStreaming = false;
                AppHelper.showToast(this, "停止合流！！！");
            } else {
                AppHelper.showToast(this, "未开启合流，配置未生效！！！");
            }
            if (configPopup != null) {
                configPopup.dismiss();
            }
            return;
        }

        // A custom merge is still allowed while a direct stream runs, because onStarted stops the
        // direct stream once the merged stream starts.
        if (directStreaming && !mergeLayoutView.isCustomMerge()) {
            String directTip = getString(R.string.create_merge_warning);
            UiHelper.showTip(this, directTip);
            mergeLayoutView.setStreamingEnabled(false);
            if (configPopup != null) {
                configPopup.dismiss();
            }
            return;
        }
        if (mergeLayoutView.isCustomMerge()) {
            QNTranscodingLiveStreamingConfig customMergeConfig = mergeLayoutView.getCustomMergeConfig();
            if (customMergeConfig != null) {
                if (liveStreaming) {
                    rtcClient.stopLiveStreaming(transcodingConfig);
                }
                // Stored before the start so onStarted can recognise this stream id as the merged
                // one.
                transcodingConfig = customMergeConfig;
                rtcClient.startLiveStreaming(transcodingConfig);
            } else {
                startMergeStreaming();
            }
        } else {
            startMergeStreaming();
        }
        if (configPopup != null) {
            configPopup.dismiss();
        }
    }

    /**
     * Pushes the current track layout, then marks merging active; onStarted also calls it so a
     * custom merge gets its tracks once the stream exists.
     */
    private void startMergeStreaming() {
        pushTranscodingTracks(); //刷新合流
        liveStreaming = true;
        AppHelper.showToast(this, "已发送合流配置，请等待合流画面生效");
    }

    /**
     * Gathers each user's audio track and then its video tracks from layoutStore. It splits them
     * into included and excluded transcoding tracks and sends the set and remove calls separately.
     * A null stream id targets the default merge, and the custom id is used only when a custom
     * config exists.
     */
    private void pushTranscodingTracks() {
        List<LayoutTrack> layoutTracks = new ArrayList<>();
        for (int i = 0; i < layoutStore.size(); i++) {
            LayoutItem item = layoutStore.get(i);
            if (item.getAudioTrack() != null) {
                layoutTracks.add(item.getAudioTrack());
            }
            if (item.getVideoTracks().size() > 0) {
                layoutTracks.addAll(item.getVideoTracks());
            }
        }
        List<QNTranscodingLiveStreamingTrack> streamingTracks = new ArrayList<>();
        List<QNTranscodingLiveStreamingTrack> removeTracks = new ArrayList<>();
        for (LayoutTrack track : layoutTracks) {
            if (track.isIncluded()) {
                streamingTracks.add(track.getTranscodingTrack());
            } else {
                removeTracks.add(track.getTranscodingTrack());
            }
        }
        if (!streamingTracks.isEmpty()) {
            if (mergeLayoutView.isCustomMerge() && transcodingConfig != null) {
                rtcClient.setTranscodingLiveStreamingTracks(transcodingConfig.getStreamID(), streamingTracks);
            } else {
                rtcClient.setTranscodingLiveStreamingTracks(null, streamingTracks);
            }
        }
        if (!removeTracks.isEmpty()) {
            if (mergeLayoutView.isCustomMerge() && transcodingConfig != null) {
                rtcClient.removeTranscodingLiveStreamingTracks(transcodingConfig.getStreamID(), removeTracks);
            } else {
                rtcClient.removeTranscodingLiveStreamingTracks(null, removeTracks);
            }
        }
    }

    /**
     * Lays every tracked item out in a grid sized to the custom config, or 480 by 848 without one.
     * Positions are matched to tracks by index, so with three tracks the calculator must return
     * three rects; any other count aborts without pushing. Excluded tracks keep their previous
     * position.
     */
    private void applyMergeLayout() { //自动摆放位置
        List<LayoutTrack> tracks = layoutStore.getAllTracks();
        if (!tracks.isEmpty()) {
            int trackSize = tracks.size();
            int width = transcodingConfig == null ? 480 : transcodingConfig.getWidth();
            int height = transcodingConfig == null ? 848 : transcodingConfig.getHeight();
            List<QNTranscodingLiveStreamingTrack> trackList = LayoutCalculator.calculate(trackSize, width, height);
            if (trackList.size() == tracks.size()) {
                for (int i = 0; i < trackList.size(); i++) {
                    LayoutTrack track = tracks.get(i);
                    if (track.isIncluded()) {
                        track.setTranscodingTrack(trackList.get(i));
                    }
                }
            } else {
                return;
            }
        }

        // Positions reach the server only while a merged stream is running; otherwise they are
        // just stored on the tracks.
        if (liveStreaming) {
            pushTranscodingTracks();
        }
    }

    @Override
    public void leaveMeeting() {
        if(rtcClient!=null) rtcClient.leave();
        finish();
    }

    @SingleClick
    @OnClick({R.id.moreIcon, R.id.backIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moreIcon:
            {
                if(mBinding.moreIcon.isSelected()) {
                    mBinding.moreIcon.setSelected(false);
                }else {
                    mBinding.moreIcon.setSelected(true);
                }
                toggleMicrophone();
            }
                break;
            case R.id.backIcon:
                if(mBinding.backIcon.isSelected()) {
                    mBinding.backIcon.setSelected(false);
                }else {
                    mBinding.backIcon.setSelected(true);
                }
               toggleCamera();
                break;
            default:
                break;
       }

    }



    @Override
    public void onBackPressed() {
        //不做任何操作
    }

    /**
     * Joins the existing chat room for roomId and registers the message listener once. Gifts go to
     * the ViewModel's userGift LiveData with the count as a string. Text messages are appended to
     * chatMessages on the UI thread.
     */
    private void initChatRoom() {

        RongIMClient.getInstance().joinExistChatRoom(roomId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            }
        });

        if (messageListener == null) {//消息接收监听器
            messageListener = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    MessageContent content = message.getContent();
                    // The gift's extra JSON becomes a UserGiftBean; postValue is used because this
                    // callback is not guaranteed to run on the main thread.
                    if (content instanceof ChatroomGift ) {
                        ChatroomGift gift=  (ChatroomGift)content;
                        UserGiftBean giftBean= GsonUtils.fromJson(gift.getExtra(),  UserGiftBean.class);
                        giftBean.setNum(gift.getNumber()+"");
                        mViewModel.userGift.postValue(giftBean);
                    } else if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        ChatBean bean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);
                        bean.setContent(textMessage.getContent());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the list can still scroll down, the reader is looking at
                                // older messages, so the new one is added without moving. Only at
                                // the bottom does it jump to the last item.
                                if(mBinding.trackList.canScrollVertically(1)){
                                    chatMessages.add(bean);
                                    chatAdapter.setNewData(chatMessages);
                                }else{ //到底部了
                                    chatMessages.add(bean);
                                    chatAdapter.setNewData(chatMessages);
                                    if(chatMessages.size()!=0)  mBinding.trackList.scrollToPosition(chatMessages.size() - 1);
                                }
                            }
                        });
                    }
                }
            };

            RongCoreClient.addOnReceiveMessageListener(messageListener);
        }

    }

    /**
     * Used when the network returns and after a send error. It returns early when the IM
     * connection status value is 0; otherwise it rejoins the chat room. The null check keeps a
     * single listener whichever of the two join methods runs first.
     */
    private void joinChatRoom() {
        if (RongIM.getInstance().getCurrentConnectionStatus().getValue() == 0) {
            return;
        }
        RongIMClient.getInstance().joinExistChatRoom(roomId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

        if (messageListener == null) {//消息接收监听器
            messageListener = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    MessageContent content = message.getContent();
                    if (content instanceof ChatroomGift ) {
                        ChatroomGift gift=  (ChatroomGift)content;
                        UserGiftBean giftBean= GsonUtils.fromJson(gift.getExtra(),  UserGiftBean.class);
                        giftBean.setNum(gift.getNumber()+"");
                        mViewModel.userGift.postValue(giftBean);
                    } else if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        ChatBean bean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);
                        bean.setContent(textMessage.getContent());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mBinding.trackList.canScrollVertically(1)){
                                    chatMessages.add(bean);
                                    chatAdapter.setNewData(chatMessages);
                                }else{ //到底部了
                                    chatMessages.add(bean);
                                    chatAdapter.setNewData(chatMessages);
                                    if(chatMessages.size()!=0)  mBinding.trackList.scrollToPosition(chatMessages.size() - 1);
                                }
                            }
                        });
                    }
                }
            };

            RongCoreClient.addOnReceiveMessageListener(messageListener);
        }
    }

    /**
     * Removes the receive listener before quitting, so no message arrives for this closing
     * activity; messageListener itself keeps its reference.
     */
    private void leaveChatRoom() {
        if(messageListener!=null){
            RongCoreClient.removeOnReceiveMessageListener(messageListener);
        }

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
     * Wires the LiveData outputs of the ViewModel to the room: a successful leave request makes
     * the user sign out and leave, and chat messages from the ViewModel join the chat list under
     * the same scroll rule.
     */
    private void observeViewModel(){
        mViewModel.roomMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged( String result) {
                if (!TextUtils.isEmpty(result)) {
                    if ("success".equals(result)) {


                    }
                }
            }
        });

        mViewModel.leaveRoomMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged( String result) {
                if (!TextUtils.isEmpty(result)) {
                    if ("success".equals(result)) {//退出聊天室
                        // Signs out over the socket first. The 100 ms delay lets OkHttp write that
                        // queued frame before leaveMeeting leads to onDestroy, where cancel
                        // discards anything still queued.
                        sendRoomSocketMessage("signOutMeeting",roomId,liveUserId,findClientId(liveUserId));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                leaveMeeting();//退出回调
                            }
                        },100);
                    }
                }
            }
        });
        mViewModel.chatMessage.observe(this, new Observer<ChatBean>() {
            @Override
            public void onChanged( ChatBean bean) {
                if(mBinding.trackList.canScrollVertically(1)){
                    chatMessages.add(bean);
                    chatAdapter.setNewData(chatMessages);
                }else{ //到底部了
                    chatMessages.add(bean);
                    chatAdapter.setNewData(chatMessages);
                    if(chatMessages.size()!=0)  mBinding.trackList.scrollToPosition(chatMessages.size() - 1);
                }
            }
        });

    }

    /**
     * The only list the chat adapter shows; every path that adds a message appends here and passes
     * the same list back to setNewData.
     */
    private List<ChatBean> chatMessages = new ArrayList<>();

    /**
     * Attaches the chat adapter to trackList with a vertical LinearLayoutManager; personAdapter
     * gets personList, which initData must already have filled.
     */
    private void initChatList() {

        personAdapter = new LiveRoomPersonAdapter();
        personAdapter.setNewData(personList);

        chatAdapter = new ChatAdapter();
        mBinding.trackList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.trackList.setAdapter(chatAdapter);

    }

    /**
     * The top-bar right icon opens the three-option menu. Person item clicks go to
     * onPersonItemClick and onPersonItemChildClick. The input box sends a chat message on the IME
     * send action or Enter.
     */
    private void initListener() {
        mBinding.topBar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu(v);
            }
        });


        personAdapter.setOnItemClickListener(this::onPersonItemClick);
        personAdapter.setOnItemChildClickListener(this::onPersonItemChildClick);

        mBinding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {

                // Empty input returns false after a toast, so the editor keeps its default
                // handling and nothing is sent.
                if ( i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
                    String content = view.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.showShort("请输入发送内容");
                        return  false;
                    }


                    //发送消息
                    Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
                    String targetId = roomId;
                    TextMessage messageContent = TextMessage.obtain(content);
                    // Message extra JSON carries the sender type, 0 for the owner and 1 for
                    // others, and the nickname; receivers parse it back into a ChatBean.
                    ChatBean bean=new ChatBean();
                    if(isOwner) bean.setType(0);  //主持人发
                    else bean.setType(1);
                    bean.setName(nickname);
                    messageContent.setExtra(GsonUtils.toJson(bean));


                    Message message = Message.obtain(targetId, conversationType, messageContent);
                    // On success the sent message is appended locally and the list always scrolls
                    // to the end. On error the code is shown and joinChatRoom rejoins, so the next
                    // send goes to a joined room.
                    RongIMClient.getInstance().sendMessage(message, null,null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {

                            MessageContent content = message.getContent();
                            if (content instanceof ChatroomGift ) {
                                ChatroomGift gift=  (ChatroomGift)content;
                                UserGiftBean giftBean= GsonUtils.fromJson(gift.getExtra(),  UserGiftBean.class);
                                giftBean.setNum(gift.getNumber()+"");
                                mViewModel.userGift.postValue(giftBean);
                            } else if (content instanceof TextMessage) {
                                TextMessage textMessage = (TextMessage) content;
                                ChatBean bean = GsonUtils.fromJson(textMessage.getExtra(), ChatBean.class);
                                bean.setContent(textMessage.getContent());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatMessages.add(bean);
                                        chatAdapter.setNewData(chatMessages);
                                        if(chatMessages.size()!=0)  mBinding.trackList.scrollToPosition(chatMessages.size() - 1);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            if(errorCode!=null) ToastUtils.showShort(errorCode.toString());
                            joinChatRoom();//判断后在加入,避免加入异常
                        }
                    });

                    // Runs right after queueing the send, not after it succeeds, so the box clears
                    // even if sending fails.
                    hideKeyboard();
                    mBinding.inputText.setText("");
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * peekDecorView can return null before the window is built; then nothing is hidden.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //判断是否为空
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Sets the title and builds six sample person entries from the AppConstants arrays, which need
     * at least six items: entry 0 gets type 0, the rest type 1, and entry 4 starts with video and
     * voice on. Unlike initView, it reads the nickname with no null check on the account. It then
     * joins the IM room.
     */
    private void initData() {
        mBinding.topBar.setCenterText(roomSn);
        mBinding.backIcon.setSelected(true);
        personList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            LiveRoomPersonBean bean = new LiveRoomPersonBean();
            bean.setImg(AppConstants.avatarIcons[i]);
            bean.setName(AppConstants.sampleUserNames[i]);
            if (i == 0)
                bean.setType(0);
            else bean.setType(1);
            if (i == 4) {
                bean.setVideo(true);
                bean.setVoice(true);
            }
            personList.add(bean);
        }

        chatList = new ArrayList<>();
        UserInfoBean accountInfo= (UserInfoBean) AccountHelper.getAccountInfo();
        nickname=accountInfo.getNick_name();

        initChatRoom();//添加IM监听
    }

    /**
     * Option 0 lets the owner request the room status. Option 1 asks the ViewModel to leave, which
     * the leaveRoomMessage observer completes. Option 2 shows a dialog with roomSn.
     */
    private void showMoreMenu(View v) {

        ThreeOptionPopup menu = new ThreeOptionPopup(this);
        menu.setBackgroundDrawable(new BitmapDrawable());
        menu.setOnOptionListener(new ThreeOptionPopup.OptionListener() {
            @Override
            public void onOptionSelected(int pos) {
                switch (pos) {
                    case 0: {
                        if(isOwner){
                            mViewModel.getRoomStatus(roomId);
                        }else{
                            toast(getResources().getString(R.string.live_error_other));
                        }
                    }
                    break;
                    case 1: {
                        mViewModel.leaveRoom(roomId);
                    }
                    break;
                    case 2: {
                        new TextDialog(LiveMeetingRoomActivity.this, roomSn).show();
                    }
                    break;
                }
            }
        });
        menu.setFocusable(true);
        menu.showAsDropDown(mBinding.topBar.getIvRight());
    }

    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveMeetingRoomOpenActivity.start(LiveMeetingRoomActivity.this);
    }

    /**
     * Only flips the flags in the adapter's data and shows a toast; nothing is sent to the RTC
     * client or socket.
     */
    private void onPersonItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivVideo: {
                if (personAdapter.getData().get(position).isVideo()) {
                    personAdapter.getData().get(position).setVideo(false);
                    toast("关闭摄像头");
                } else {
                    personAdapter.getData().get(position).setVideo(true);
                    toast("开启摄像头");
                }
            }
            break;
            case R.id.ivVoice: {
                if (personAdapter.getData().get(position).isVoice()) {
                    personAdapter.getData().get(position).setVoice(false);
                    toast("关闭麦克风");
                } else {
                    personAdapter.getData().get(position).setVoice(true);
                    toast("开启麦克风");
                }
            }
            break;
            case R.id.ivKick: {
                toast("踢人啦！");
            }
            break;
        }
        personAdapter.notifyDataSetChanged();
    }

    /**
     * Waits up to 2 seconds for the permit. If acquired and a camera exists, the permit stays
     * taken until the camera listener returns it. If acquired with no camera, it is released at
     * once. On timeout or interrupt, capture is not started.
     */
    private void acquireCameraCapture() {
        boolean acquired = false;
        try {
            acquired = cameraLock.tryAcquire(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (acquired && cameraTrack != null) {
            cameraTrack.startCapture();
        } else if (acquired) {
            cameraLock.release();
        }
    }

    /**
     * Global SDK listener; it only logs audio route changes to the fragment.
     */
    private final QNRTCEventListener rtcEventListener = new QNRTCEventListener() {

        @Override
        public void onAudioRouteChanged(QNAudioDevice routing) {
            logDebug("onAudioRouteChanged: " + routing.name());
        }
    };

    /**
     * Room listener that drives publishing, layout bookkeeping, reconnection and error handling
     * from the client's connection and remote-user events.
     */
    private final QNClientEventListener clientEventListener = new QNClientEventListener() {
        @Override
        public void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info) {
            switch (state) {
                case CONNECTING:
                    String connectTip = getString(R.string.connect_room_text, roomId);
                    showToast(connectTip);
                    break;
                case CONNECTED:
                    // The owner adds itself with empty user data, since onUserJoined reports only
                    // remote users; publishCallback later attaches its tracks.
                    if(isOwner) addLayoutUser(userId, "");//房主占位
                    rtcClient.publish(publishCallback, localTracks);
                    String connectSuccess = getString(R.string.connect_room_success_text);
                    showToast(connectSuccess);
                    streamingFlag=true;
                    roomFragment.onRoomConnected();
                    // A custom merge chosen before the connection, but not yet started, is started
                    // now that the client can stream.
                    if (liveStreaming && mergeLayoutView.isCustomMerge() && !mergeLayoutView.isStreamingStarted()) {
                        QNTranscodingLiveStreamingConfig streamingConfig = mergeLayoutView.getCustomMergeConfig();
                        if (streamingConfig != null) {
                            transcodingConfig = streamingConfig;
                            rtcClient.startLiveStreaming(transcodingConfig);
                        }
                    }
                    // Applies the initial microphone and camera states from the extras after
                    // joining; RECONNECTED calls it too.
                    resetViewSelectionAfterJoin();
                    break;
                case RECONNECTING:
                    String reconnecting = getString(R.string.reconnecting_room_text);
                    showToast(reconnecting);
                    roomFragment.onRoomReconnecting();
                    break;
                case RECONNECTED:
                    String reconnectSuccess = getString(R.string.connect_room_success_text);
                    showToast(reconnectSuccess);
                    roomFragment.onRoomConnected();
                    resetViewSelectionAfterJoin();
                    break;
                case DISCONNECTED:
                    // Only disconnects whose reason is ERROR are handled. The token-expired code
                    // fetches a new token into joinToken and rejoins. The service and
                    // internal-reconnect codes rejoin with the current token. 21005 finishes, and
                    // other codes show their code and message.
                    if (info != null && info.getReason() == QNConnectionDisconnectedInfo.Reason.ERROR) {
                        switch (info.getErrorCode()) {
                            case 10001:
                                showToast("roomToken 错误，请检查后重新生成，再加入房间");
                                break;
                            case 10002:
                                showToast("roomToken过期");
                                joinToken = TokenHelper.getInstance().requestRoomToken(LiveMeetingRoomActivity.this, userId, roomId);
                                rtcClient.join(joinToken);
                                break;
                            case 10022:
                                showToast("不允许同一用户重复加入");
                                break;
                            case 10054:
                                showToast("该设备不支持指定的音视频格式，无法进行连麦");
                                break;
                            case 21001:
                                showToast("服务验证时出错，可能为服务网络异常");
                                rtcClient.join(joinToken);
                                break;
                            case 21003:
                                showToast("内部重连失败");
                                rtcClient.join(joinToken);
                                showToast("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                break;
                            case 21005:
                                showToast("非预期错误");
                                finish();
                                break;
                            default:
                                showToast("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                break;
                        }
                        // The owner's session ended, so the whole layout store is cleared; entries
                        // return through CONNECTED, onUserJoined and onPublished.
                        if(isOwner){
                            updateLayoutUser(userId,true);
                        }else{
                            if (info.getReason() == QNConnectionDisconnectedInfo.Reason.KICKED_OUT) {
                                AppHelper.showToast(LiveMeetingRoomActivity.this, getString(R.string.user_kickout));
                                finish();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMessageReceived(QNCustomMessage message) {
            if (message.getContent().equals("KICKOUT")) {
                AppHelper.showToast(LiveMeetingRoomActivity.this, "您被踢出房间！");
                finish();
            }
        }

        // Audio and video are handed to streamLayout together. A mute listener on each remote
        // audio track refreshes that user's tile whenever the remote side mutes or unmutes.
        @Override
        public void onSubscribed(String remoteUserId, List<QNRemoteAudioTrack> audioTracks,
                                 List<QNRemoteVideoTrack> videoTracks) {
            logDebug("onSubscribed:remoteUserId = " + remoteUserId);
            if (streamLayout != null) {
                List<QNTrack> remoteTracks = new ArrayList<>();
                remoteTracks.addAll(audioTracks);
                remoteTracks.addAll(videoTracks);
                streamLayout.addTracks(remoteUserId, remoteTracks);
                for (final QNRemoteAudioTrack track : audioTracks) {
                    track.setTrackInfoChangedListener(new QNTrackInfoChangedListener() {
                        @Override
                        public void onMuteStateChanged(boolean muted) {
                            logDebug("onRemoteUserMuted:remoteUserId = " + remoteUserId);
                            if (streamLayout != null) {
                                streamLayout.updateUserState(remoteUserId);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onUserJoined(String remoteUserId, String userData) {
            logDebug("onRemoteUserJoined:remoteUserId = " + remoteUserId + " ,userData = " + userData);
            if(isOwner) addLayoutUser(remoteUserId, userData);
        }

        @Override
        public void onUserLeft(String remoteUserId) {
            logDebug("onRemoteUserLeft:remoteUserId = " + remoteUserId);
            if(isOwner) updateLayoutUser(remoteUserId,false);
        }

        // layoutStore gets the tracks on every client, but only the owner recomputes and pushes
        // the merged layout.
        @Override
        public void onUserPublished(String remoteUserId, List<QNRemoteTrack> remoteTracks) {
            logDebug("onRemotePublished:remoteUserId = " + remoteUserId);
            layoutStore.addTracks(remoteUserId, new ArrayList<>(remoteTracks));
            if(isOwner) applyMergeLayout();
        }

        @Override
        public void onUserUnpublished(String remoteUserId, List<QNRemoteTrack> remoteTracks) {
            logDebug("onRemoteUnpublished:remoteUserId = " + remoteUserId);
            // One copy is passed to both streamLayout and layoutStore, so both remove the same
            // tracks.
            ArrayList removeTracks = new ArrayList<>(remoteTracks);
            if (streamLayout != null) {
                streamLayout.removeTracks(remoteUserId, removeTracks);
            }
            layoutStore.removeTracks(remoteUserId, removeTracks);
            if(isOwner) applyMergeLayout();
        }

        @Override
        public void onUserReconnecting(String remoteUserId) {
            showToast("远端用户: " + remoteUserId+" 重连中");
        }

        @Override
        public void onUserReconnected(String remoteUserId) {
            showToast("远端用户: " + remoteUserId+" 重连成功");
        }
    };

    /**
     * After the local publish succeeds, the owner registers its own tracks in layoutStore and
     * re-lays the merge; a screen track added later on Q and above is not part of this list.
     */
    private final QNPublishResultCallback publishCallback = new QNPublishResultCallback() {
        @Override
        public void onPublished() {
            logDebug("onLocalPublished");
            if(isOwner){
                layoutStore.addTracks(userId, new ArrayList<>(localTracks));
                applyMergeLayout();
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
        }
    };

    /**
     * Camera callbacks that return the capture permit and pick the preview size and frame rate.
     */
    private final QNCameraEventListener cameraEventListener = new QNCameraEventListener() {
        @Override
        public void onCaptureStarted() {
        }

        @Override
        public void onCaptureStopped() {
            // drainPermits then release always leaves exactly one permit; if both stop and error
            // fire, the count stays 1, not 2.
            cameraLock.drainPermits();
            cameraLock.release();
        }

        @Override
        public void onError(final int errorCode, String errorMsg) {
            cameraLock.drainPermits();
            cameraLock.release();
        }

        // Returns the indices of the preview size and frame rate to use, or -1 when nothing
        // matches. For a saved 1280x720 and sizes [640x480, 960x720, 1280x720], height 720 first
        // matches index 1, then index 2 matches the width too and the loop stops at 2. With no
        // width match, the last size of the right height wins.
        @Override
        public int[] onCameraOpened(List<Size> previewSizeList, List<Integer> fpsRangeList) {
            SharedPreferences preferences = LiveMeetingRoomActivity.this.getSharedPreferences(LiveMeetingRoomActivity.this.getString(com.umeng.R.string.app_name), MODE_PRIVATE);
            int width = preferences.getInt("width", VideoDefaults.RESOLUTIONS[1][0]);
            int height = preferences.getInt("height", VideoDefaults.RESOLUTIONS[1][1]);
            int fps = preferences.getInt("fps", VideoDefaults.FPS_LIST[1]);

            int indexOfSize = -1;
            for (int i = 0; i < previewSizeList.size(); i++) {
                if (previewSizeList.get(i).height == height) {
                    indexOfSize = i;
                    if (previewSizeList.get(i).width == width) {
                        break;
                    }
                }
            }
            int indexOfFps = -1;
            for (int i = 0; i < fpsRangeList.size(); i++) {
                if (fps == fpsRangeList.get(i)) {
                    indexOfFps = i;
                    break;
                }
            }
            return new int[]{indexOfSize, indexOfFps};
        }
    };

    /**
     * Direct and merged streams exclude each other. A start whose id matches transcodingConfig is
     * the merged stream and stops any direct stream. Any other id counts as the direct stream and
     * stops a custom merged stream, switching the merge options off. Both branches bump streamSeq.
     */
    private final QNLiveStreamingListener liveStreamingListener = new QNLiveStreamingListener() {
        @Override
        public void onStarted(String streamID) {
            if (transcodingConfig != null && transcodingConfig.getStreamID().equals(streamID)) {
                nextStreamSeqValue();
                AppHelper.showToast(LiveMeetingRoomActivity.this, "合流转推 " + streamID + " 创建成功！");
                startMergeStreaming();//合流
                if (directStreaming) { //关闭单流
                    rtcClient.stopLiveStreaming(directConfig);
                    directStreaming = false;
                    roomFragment.setDirectStreamingText(getString(R.string.start_single));
                }
            } else {
                nextStreamSeqValue();
                roomFragment.setDirectStreamingText(getString(R.string.stop_single));
                AppHelper.showToast(LiveMeetingRoomActivity.this, "单路转推 " + streamID + " 创建成功！");
                directStreaming = true;
                if (liveStreaming && transcodingConfig != null) { //停止合流
                    rtcClient.stopLiveStreaming(transcodingConfig);
                    liveStreaming = false;
                    mergeLayoutView.setStreamingEnabled(false);
                    mergeLayoutView.setCustomMerge(false);
                }
            }
        }

        @Override
        public void onStopped(String streamID) {
        }

        @Override
        public void onTranscodingTracksUpdated(String streamID) {
        }

        @Override
        public void onError(String streamID, QNLiveStreamingErrorInfo errorInfo) {
        }
    };

    /**
     * Quality reports are moved to the UI thread before the fragment's text is updated.
     */
    private final QNNetworkQualityListener networkQualityListener = new QNNetworkQualityListener() {
        @Override
        public void onNetworkQualityNotified(final QNNetworkQuality quality) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateQuality(quality);
                }
            });
        }

        private void updateQuality(QNNetworkQuality quality) {
            roomFragment.updateNetworkQuality(quality.toString());

        }
    };

    /**
     * State 2 means off. The toggles flip rather than set, so this turns the microphone or camera
     * off only if it is on when the 50 ms delay ends, and the icon is then deselected to match.
     */
    private void resetViewSelectionAfterJoin() {

        if(micState==2){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleMicrophone();
                    mBinding.moreIcon.setSelected(false);
                }
            },50);
        }


        if(videoState==2){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleCamera();
                    mBinding.backIcon.setSelected(false);
                }
            },50);
        }

    }


    private static class UserViewHolder extends RecyclerView.ViewHolder {
        CircleTextView nameLabel;//头像名字

        public UserViewHolder(View itemView) {
            super(itemView);
            nameLabel = itemView.findViewById(R.id.nameLabel);
        }
    }

    /**
     * Lists layoutStore users in the merge popup. Colors cycle by position modulo 4, so position 5
     * gets the second color, and the selected user's item gets the highlight background.
     */
    private class LayoutAdapter extends RecyclerView.Adapter<UserViewHolder> {

        private int[] colors = new int[]{
                Color.parseColor("#588CEE"), Color.parseColor("#F8CF5F"),
                Color.parseColor("#4D9F67"), Color.parseColor("#F23A48")
        };

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            View view = inflater.inflate(R.layout.layout_user_item, viewGroup, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            String name = layoutStore.get(position).getUserId();
            holder.nameLabel.setText(name);
            int color = colors[position % 4];
            holder.nameLabel.setCircleColor(color);

            if (selectedLayout != null &&
                    selectedLayout.getUserId().equals(name)) {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.ic_layout_circle_selected));
            } else {
                holder.itemView.setBackgroundResource(0);
            }
            holder.itemView.setOnClickListener(view -> onLayoutClicked(holder, view));
        }

        @Override
        public int getItemCount() {
            return layoutStore.size();
        }

        /**
         * Looks up the clicked entry by adapter position at click time, so the entry is still
         * correct after the list changed since binding.
         */
        private void onLayoutClicked(UserViewHolder holder, View v) {
            selectedLayout = layoutStore.get(holder.getAdapterPosition());
            mergeLayoutView.setSelectedUser(selectedLayout);
            notifyDataSetChanged();
        }
    }


    NetworkChangeReceiver networkReceiver;

    /**
     * True while the socket is open: set in onOpen and cleared on close or failure. cancelRetry
     * rebuilds the socket only when it is false.
     */
    private boolean isReconnecting = false;


    /*
    * startLoginFlow webSocket连接和登录
    * */
    private void startLoginFlow() {
        // Sends right after the socket is created. OkHttp queues frames until the connection
        // opens, and send returns true once a frame is queued, so login and the member-list
        // request go out in that order.
        startSocket(); // 启动WebSocket
        boolean sent = sendTypeMessage("login");
        if (sent) {
            sendTypeMessage("userListInMeeting");
        }
    }


    /**
     * Creates the socket once, with 3-second read, write and connect timeouts. Text frames arrive
     * on an OkHttp thread and are handed to handleSocketMessage on the UI thread, since it touches
     * views and toggles tracks.
     */
    private void startSocket() {
        if (webSocket == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder().get().url(AppConfig.socketUrl).build();
            //创建一个webSocket链接
            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    isReconnecting = true;
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    isReconnecting = false;
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleSocketMessage(text);
                        }
                    });
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    isReconnecting = false;
                }
            });
        }
    }

    /**
     * With no socket, it just starts one. With a socket that is not open, it cancels and recreates
     * it. With an open socket, it does nothing. Any exception is printed, not thrown.
     */
    private void cancelRetry() {
        try {
            if (webSocket == null) {
                startLoginFlow(); // restart
                return;
            }

            if (!isReconnecting) {
                webSocket.cancel(); // close/cancel
                webSocket = null;
                startLoginFlow(); // restart
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a JSON message with roomId, liveUserId and the given type, and returns OkHttp's
     * result; webSocket must already exist.
     */
    private boolean sendTypeMessage(String instructions) {
        SocketMsgBean bean = new SocketMsgBean();
        bean.setRoomId(roomId);
        bean.setUserId(liveUserId);
        bean.setType(instructions);
        String message = GsonUtils.toJson(bean);
        return webSocket.send(message);
    }


    /**
     * Like sendTypeMessage, but with a chosen user id and recipient client ids, used for owner
     * requests and signing out.
     */
    private boolean sendRoomSocketMessage(String type,String roomId,String userId,String toClientIds) {
        SocketMsgBean bean = new SocketMsgBean();
        bean.setRoomId(roomId);
        bean.setUserId(userId);
        bean.setType(type);
        bean.setTo_client_ids(toClientIds);
        String message = GsonUtils.toJson(bean);
        return webSocket.send(message);
    }



    /**
     * Dispatches on the message type. newUser asks for the member list again. userListInMeeting
     * replaces roomUserList. ping is answered with the raw text pong, not JSON. end_room opens the
     * meeting-over screen and leaves. Close requests mute the microphone or camera only if it is
     * on. changeHomeOwner and a matching getRoomOwner make this user the owner.
     */
    private void handleSocketMessage(String text) {
        String logText= "receive socketOnMessage() jsonString=" + text;
        socketResponse = GsonUtils.fromJson(text, SocketReceiveResponse.class);
        if (socketResponse == null) return;
        if (socketResponse.getType().equals("newUser")) { //新成员加入
            SocketNewUserBean bean = GsonUtils.fromJson(text, SocketNewUserBean.class);
            logText = "receive newUser json= " + text;
            sendTypeMessage("userListInMeeting");  //再次发送会议在 会人员
        } else if (socketResponse.getType().equals("userListInMeeting")) {
            //改变会议人员js数组
            SocketUserListBean socketBean = GsonUtils.fromJson(text, SocketUserListBean.class);
            roomUserList=socketBean.getData(); //会议数组
            logText= "receive userListInMeeting=" + roomUserList.toString();
        } else if (socketResponse.getType().equals("getUserList")) {
        } else if (socketResponse.getType().equals("ping")) {
            webSocket.send("pong");
        } else if (socketResponse.getType().equals("userCount")) { //会人员数量
            SocketCountBean socketCountBean = GsonUtils.fromJson(text, SocketCountBean.class);
            logText = "receive userCount=" + socketCountBean.toString();
        } else if(socketResponse.getType().equals("end_room")){
            MeetingOverActivity.start(this,roomId);
            leaveMeeting();
        }else if(socketResponse.getType().equals("invitationCloseAudio")){
            if(mBinding.moreIcon.isSelected()){
                mBinding.moreIcon.setSelected(false);
                toggleMicrophone();
            }
        }else if(socketResponse.getType().equals("invitationCloseCamera")){
            logText= "receive关闭摄像头 invitationCloseCamera,mVideoEnabled=" + cameraEnabled;
            if(cameraEnabled){
                toggleCamera();
                mBinding.backIcon.setSelected(false);
            }
        }else if (socketResponse.getType().equals("changeHomeOwner")) { //转移房主
            claimOwnership();
        } else if(socketResponse.getType().equals("getRoomOwner")){
            // Gson parses a bare number into an Object field as a Double, so it is converted to
            // int and then to a string before comparing; 1024.0 becomes "1024".
            if(liveUserId.equals(String.valueOf(((Double) socketResponse.getData()).intValue()) )){
                claimOwnership();
            }
        }
    }

    /**
     * Returns the socket client id for a user from roomUserList, or an empty string when the id is
     * empty, the list is empty, or the user is absent.
     */
    private String findClientId(String userId) {
        if(TextUtils.isEmpty(userId)||roomUserList==null||roomUserList.size()==0){
            return  "";
        }
        for (int i = 0; i < roomUserList.size(); i++) {
            if (userId.equals(roomUserList.get(i).getUserId())) {
                return  roomUserList.get(i).getClientId();
            }
        }

        return  "";
    }



    /**
     * Reuses one dialog. The message and positive button are set again on every call, so the
     * button always kicks the user named in the current message.
     */
    private void showKickDialog(final String userId) {

        if(dialog==null){
            dialog = new AlertDialog.Builder(this)
                    .setNegativeButton(R.string.live_cancel, null)
                    .create();
        }

        dialog.setMessage(getString(R.string.live_audio,findNickNameInfo(userId))); //是否踢出？

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.live_enter),
                (dialog, which) -> {
                    kickUser(userId, dialog, which);
                });


        dialog.show();


    }


    /**
     * Static lookup of a nickname in the shared roomUserList; returns an empty string when the
     * user or list is missing.
     */
    private static String findNickNameInfo(String userId) {
        String text = "roomUserMeetingList=" + roomUserList.toString();
        if(roomUserList!=null && roomUserList.size()!=0 && !TextUtils.isEmpty(userId))  //当前会话
        for (int i = 0; i < roomUserList.size(); i++) {
            if (userId.equals(roomUserList.get(i).getUserId())) {
                return  roomUserList.get(i).getNicKname();
            }
        }

        return "";
    }


    /**
     * Kicks on two channels: a KICKOUT custom RTC message, handled in onMessageReceived on that
     * user's device, and an offline message on the socket for the same room and user.
     */
    private void kickUser(String userId, DialogInterface dialog, int which) {
        rtcClient.sendMessage(Collections.singletonList(userId), "KICKOUT", "KICKOUT");

        ScoketOfflineBean bean=new ScoketOfflineBean();
        bean.setType("offline");
        bean.setRoomId(roomId);
        bean.setUserId(userId);
        webSocket.send(GsonUtils.toJson(bean));

        this.dialog.dismiss();
    }


    private Toast mToast;

    /**
     * Cancels the previous toast so rapid connection messages replace each other instead of
     * queueing.
     */
    private void showToast(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(LiveMeetingRoomActivity.this, text, Toast.LENGTH_SHORT);
        mToast.show();
    }


    /**
     * Does nothing for an existing owner. Otherwise it stores liveUserId as the static admin id
     * and recomputes isOwner from the RTC userId, so this user becomes owner only when the extras'
     * user id equals the account id; for example, both "42" gives true.
     */
    private void claimOwnership() {
        if(isOwner) return;
        TokenHelper.adminUserId= liveUserId;
        isOwner= userId.equals(TokenHelper.adminUserId);
        ToastUtils.showLong("您成为新房主！");
    }



}
