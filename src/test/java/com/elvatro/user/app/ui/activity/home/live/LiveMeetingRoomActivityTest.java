package com.elvatro.user.app.ui.activity.home.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.home.MeetingActivity;
import com.elvatro.user.app.ui.activity.home.HistoryMeetingActivity;
import com.elvatro.user.app.ui.activity.home.MeetingOverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * J11: 预约会议并进入会议室（经 RTC 替身入会），结束会议后看到报告
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMeetingRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 房间 WebSocket 是后端替身的另一端口
        AppConfig.socketUrl = StubServer.socketUrl;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        AppRun.login("13800000001");
    }

    /** 等 screen 被启动；登录后启动的主页等不在本测试路径上的页面略过 */
    private static void awaitStart(Class<?> screen) throws Exception {
        AppRun.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void booksJoinsAndEndsMeeting() throws Exception {
        MeetingActivity meetings = AppRun.open(MeetingActivity.class);
        // @OnClick 的方法没有被 BaseActivity 注入（ViewInjector 无人调用），直接按它的点击方法走
        meetings.onClick(meetings.findViewById(R.id.mIvCreateMeeting));
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        long now = System.currentTimeMillis();
        meetings.timePickerDialog.binding.unitText.setText(f.format(new Date(now + 120000)));
        meetings.timePickerDialog.binding.confirmText.setText(f.format(new Date(now + 3600000)));
        // 帧暂停，绑定（点击监听）在下一帧才执行
        meetings.timePickerDialog.binding.executePendingBindings();
        meetings.timePickerDialog.findViewById(R.id.price_text_3).performClick();
        awaitStart(LiveMeetingRoomActivity.class);

        LiveMeetingRoomActivity room = (LiveMeetingRoomActivity) AppRun.next(meetings);
        AppRun.await(() -> room.getString(R.string.connect_room_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // 房间 WebSocket 已告知主持人是自己（入会时），更多菜单里“结束会议”结束会议
        room.mBinding.topBar.getIvRight().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();

        AppRun.await(() -> room.isFinishing());
        awaitStart(MeetingOverActivity.class);
        MeetingOverActivity over = (MeetingOverActivity) AppRun.next(room);
        String sn = room.getIntent().getStringExtra("ROOM_SN");
        AppRun.await(() -> AppRun.shows(over, sn));

        // 历史会议里列出这场会议
        meetings.mBinding.topBar.getTvRight().performClick();
        awaitStart(HistoryMeetingActivity.class);
        HistoryMeetingActivity history = (HistoryMeetingActivity) AppRun.next(meetings);
        AppRun.await(() -> AppRun.shows(history, sn));
    }
}
