/*
 * Robolectric test that logs in and opens the lecture list, then picks the free lecture. On its
 * detail screen the test subscribes and unsubscribes, joins and plays. It then checks that all of
 * this persists on reopening, that an open teacher dialog survives recreation, and that the paid
 * lecture leads to order confirmation. Helpers get clicks past the click throttle and wait on the
 * stub server's replies.
 */
package com.elvatro.user.app.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.course.fragment.LectureFragment;
import app.inject.ViewInjector;
import app.ui.dialog.TeacherDialog;
import stub.server.StubServer;

/**
 * 名家讲堂列表进详情，订阅讲师（再次进入仍是已订阅），免费讲堂加入学习后观看，付费讲堂去确认订单
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        login();
    }

    /** 登录页随后打开主页面：等它排进已启动的页面里再取走，后面只看本任务启动的页面 */
    static void login() throws Exception {
        // Logging in makes the login page start the main screen. The test waits up to 5000 ms for
        // it and takes it off the application's queue, so later checks of started activities see
        // only the ones this test starts. If it never appears, the test goes on.
        AppRun.login("13800000001");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (AppRun.waitFor(() -> app.peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()), 5000)) {
            app.getNextStartedActivity();
        }
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void click(View view) {
        // Resetting the shared last-click time lets every click through the single-click filter;
        // idling then runs the work the click posted.
        ViewInjector.lastClickTime = 0;
        view.performClick();
        AppRun.idle();
    }

    private static ExpertsClassDetailActivity detail(String lectureId) throws Exception {
        ExpertsClassDetailActivity detail = AppRun.open(ExpertsClassDetailActivity.class, new Intent().putExtra("lectureId", lectureId));
        // A non-empty subtitle means the lecture detail has loaded.
        AppRun.await(() -> detail.mBinding.subtitleText.getText().length() > 0);
        return detail;
    }

    @Test
    public void subscribeJoinFreeAndOrderPaid() throws Exception {
        LiveListActivity list = AppRun.open(LiveListActivity.class);
        // Clicking this tab switches the pager to page 1, whose fragment lists the lectures.
        click(list.findViewById(R.id.subtitle_text));
        assertEquals(1, list.mBinding.listView.getCurrentItem());
        LectureFragment lectures = (LectureFragment) list.fragments.get(1);
        AppRun.await(() -> lectures.adapter.getData().size() == 2);

        RecyclerView rows = lectures.binding.myRecyclerView;
        // Lays out one frame so the recycler view has child rows; without it the loop finds none
        // and free stays -1.
        AppRun.frame(list);
        int free = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.shows(rows.getChildAt(i), "审计底稿编制")) {
                free = i;
            }
        }
        click(rows.getChildAt(free));
        ExpertsClassDetailActivity detail = (ExpertsClassDetailActivity) AppRun.next(list);
        AppRun.await(() -> "审计底稿编制".contentEquals(detail.mBinding.lectureTitleText.getText()));
        assertEquals("免费", detail.mBinding.tvTime.getText().toString());

        // 订阅、取消订阅可反复：取消后重新载入详情，订阅人数跟着回落
        String count = detail.mBinding.titleText.getText().toString();
        for (int i = 0; i < 2; i++) {
            click(detail.mBinding.tagText);
            AppRun.await(() -> "已订阅".contentEquals(detail.mBinding.tagText.getText()));
            // Kept so the wait below needs a different detail object, proving the page reloaded
            // after unsubscribing rather than only changing its label.
            Object shown = detail.mViewModel.lectureDetails.getValue();
            click(detail.mBinding.tagText);
            AppRun.await(() -> shown != detail.mViewModel.lectureDetails.getValue()
                    && "+ 订阅".contentEquals(detail.mBinding.tagText.getText()) && count.contentEquals(detail.mBinding.titleText.getText()));
        }
        // Ends subscribed so reopening the lecture can check that it was stored.
        click(detail.mBinding.tagText);
        AppRun.await(() -> "已订阅".contentEquals(detail.mBinding.tagText.getText()));

        click(detail.mBinding.subtitleText);
        AppRun.await(() -> "已报名".contentEquals(detail.mBinding.subtitleText.getText()));
        assertEquals("加入学习成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.mBinding.subtitleText.isEnabled());

        // 报名后观看
        detail.mBinding.videoPlayer.findViewById(R.id.start).performClick();
        AppRun.idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, detail.mBinding.videoPlayer.getCurrentState());
        // 离开（如去分享）再回来：详情重新载入，播放不被打断
        Object playing = detail.mViewModel.lectureDetails.getValue();
        // Pausing and resuming directly plays the part of leaving for another app and coming back
        // without recreating the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        // A new detail object shows the resume reloaded the lecture; the player state is then
        // checked again.
        AppRun.await(() -> playing != detail.mViewModel.lectureDetails.getValue());
        AppRun.idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, detail.mBinding.videoPlayer.getCurrentState());

        // 再次进入：订阅和报名都已存下
        ExpertsClassDetailActivity again = detail("2");
        assertEquals("已订阅", again.mBinding.tagText.getText().toString());
        // Expects one more subscriber than first shown: a count of (12) strips to 12 and must now
        // read (13).
        assertEquals("(" + (Integer.parseInt(count.replaceAll("\\D", "")) + 1) + ")", again.mBinding.titleText.getText().toString());
        assertEquals("已报名", again.mBinding.subtitleText.getText().toString());

        // 讲师简介弹窗开着时页面重建（如旋转屏幕、进程恢复）：恢复出的弹窗仍显示讲师
        Intent lecture = new Intent(RuntimeEnvironment.getApplication(), ExpertsClassDetailActivity.class).putExtra("lectureId", "2");
        // Built through a controller so its state can be saved and the screen torn down as on a
        // rotation.
        ActivityController<ExpertsClassDetailActivity> turned = Robolectric.buildActivity(ExpertsClassDetailActivity.class, lecture);
        ExpertsClassDetailActivity teacherShown = AppRun.launch(turned);
        AppRun.await(() -> teacherShown.mBinding.ratingText.getText().length() > 0);
        // Opens the teacher dialog; the text read from ratingText is what the restored dialog must
        // still show.
        click(teacherShown.findViewById(R.id.likeIcon));
        String teacher = teacherShown.mBinding.ratingText.getText().toString();
        Bundle saved = new Bundle();
        turned.saveInstanceState(saved).pause().stop().destroy();
        // Setting up with the saved bundle makes the fragment manager recreate the dialog through
        // its no-argument constructor, so it must refill itself from its arguments.
        ExpertsClassDetailActivity restoredScreen = Robolectric.buildActivity(ExpertsClassDetailActivity.class, lecture).setup(saved).get();
        TeacherDialog restored = (TeacherDialog) restoredScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TeacherDialog).findFirst().get();
        // Searches the restored dialog's own window for the teacher text.
        assertTrue(AppRun.shows(restored.requireDialog().getWindow().getDecorView(), teacher));

        // 付费讲堂：生成订单后去确认订单页
        ExpertsClassDetailActivity paid = detail("1");
        assertEquals("¥29.00", paid.mBinding.tvTime.getText().toString());
        // On a paid lecture the same button starts order confirmation, carrying the lecture id as
        // cour_id.
        click(paid.mBinding.subtitleText);
        AppRun.await(() -> shadowOf(paid).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(paid).getNextStartedActivity();
        assertEquals(ConfirmExpertsOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1", confirm.getStringExtra("cour_id"));
    }
}
