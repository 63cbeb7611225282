/*
 * Exercises the online course detail page against the stub server. A free course is collected and
 * uncollected, enrolled through a zero-price order, played and commented on, and its state is
 * checked again after reopening. A paid course goes to order confirmation; once an unpaid order
 * exists, a second join sends the user to the order list instead. The helpers work together: login
 * drains the main page that login starts, open waits until the detail and its three tab pages are
 * built, and click clears the click throttle before each tap.
 */
package com.elvatro.user.app.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.home.ConfirmOrderTopActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderActivity;
import com.elvatro.user.app.wxapi.WXPayEntryActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.course.fragment.CourseDetailFragment;
import app.inject.ViewInjector;
import stub.server.StubServer;

/**
 * 线上课程详情：收藏切换、免费报名后播放、发表评论；付费课程去确认订单，未支付的订单挡住再次下单
 */
@RunWith(RobolectricTestRunner.class)
public class GoldCourseDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        login();
    }

    /** 登录页随后打开主页面：等它排进已启动的页面里再取走，后面只看本任务启动的页面 */
    static void login() throws Exception {
        AppRun.login("13800000001");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The wait lasts at most 5000 ms; if the main page never appears, nothing is removed and
        // setUp goes on.
        if (AppRun.waitFor(() -> app.peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()), 5000)) {
            app.getNextStartedActivity();
        }
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    public static GoldCourseDetailActivity open(String courseId) throws Exception {
        // The course id travels in the "courseId" extra. The title and the sign status are filled
        // only after the detail request answers, so waiting on both means the page has loaded.
        GoldCourseDetailActivity detail = AppRun.open(GoldCourseDetailActivity.class, new Intent().putExtra("courseId", courseId));
        AppRun.await(() -> detail.mBinding.tvCourseTitle.getText().length() > 0 && detail.mBinding.tvSignStatus.getText().length() > 0);
        // 像设备上点击前已有的帧那样排版，直到详情页签的分页（窗口挂上后才建）都建出页面
        AppRun.await(() -> AppRun.frame(detail) != null && detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseDetailFragment && f.getView() != null).count() == 3);
        return detail;
    }

    /** 点击间隔的限制按真实时间算，测试里每次点击前放开 */
    private static void click(GoldCourseDetailActivity detail, int id) {
        ViewInjector.lastClickTime = 0;
        detail.findViewById(id).performClick();
        AppRun.idle();
    }

    @Test
    public void collectEnrolPlayAndComment() throws Exception {
        GoldCourseDetailActivity detail = open("102");
        assertEquals("企业所得税汇算清缴", detail.mBinding.tvCourseTitle.getText().toString());
        assertEquals("免费", detail.mBinding.tvPrice.getText().toString());
        assertEquals("未报名", detail.mBinding.tvSignStatus.getText().toString());

        click(detail, R.id.collect);
        AppRun.await(() -> "已收藏".contentEquals(detail.mBinding.tvCollect.getText()));
        // Two taps bring the page back to the uncollected state, which is why the reopened page
        // below expects "收藏" again.
        click(detail, R.id.collect);
        AppRun.await(() -> "收藏".contentEquals(detail.mBinding.tvCollect.getText()));

        // 免费课程、非会员：直接生成 0 元订单即报名
        click(detail, R.id.joinCourse);
        AppRun.await(() -> "已报名".contentEquals(detail.mBinding.tvSignStatus.getText()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // After enrolment the join button is disabled, so a second enrolment cannot be started
        // from this page.
        assertFalse(detail.mBinding.tvJoinCourse.isEnabled());

        // Playback is tried only after enrolment; the start button is found inside the player
        // view.
        detail.mBinding.videoPlayer.findViewById(R.id.start).performClick();
        AppRun.idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, detail.mBinding.videoPlayer.getCurrentState());

        detail.mBinding.etComment.setText("讲得清楚");
        click(detail, R.id.action_review);
        // 发表成功后输入框清空
        AppRun.await(() -> detail.mBinding.etComment.getText().length() == 0);

        // 重新进入，收藏已取消、报名保持、评论页列出自己待审核的评论
        GoldCourseDetailActivity again = open("102");
        // The reopened page is a new instance, so the kept enrolment and the cancelled collection
        // must come from the server.
        assertEquals("已报名", again.mBinding.tvSignStatus.getText().toString());
        assertEquals("收藏", again.mBinding.tvCollect.getText().toString());
        AppRun.await(() -> AppRun.shows(again, "讲得清楚"));
    }

    @Test
    public void paidCourseOrdersOnceAndStaysUnpaid() throws Exception {
        GoldCourseDetailActivity detail = open("101");
        click(detail, R.id.joinCourse);
        // A paid course does not enrol in place; the test waits until the detail page has started
        // another page, then builds that page as the confirm page.
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmOrderTopActivity confirm = (ConfirmOrderTopActivity) AppRun.next(detail);
        // The price is accepted with or without the currency sign, so either way of formatting
        // 99.00 passes.
        AppRun.await(() -> "¥99.00".contentEquals(confirm.mBinding.tvTwo.getText()) || "99.00".contentEquals(confirm.mBinding.tvTwo.getText()));

        // 默认微信支付：订单生成，支付替身回答取消
        ViewInjector.lastClickTime = 0;
        confirm.findViewById(R.id.placeOrderText).performClick();
        AppRun.await(confirm::isFinishing);
        // 替身像微信那样打开支付回调页（回答取消）；建出它，免得它留在已启动的页面里被当成下面点击的结果
        assertEquals(WXPayEntryActivity.class, AppRun.next(confirm).getClass());

        GoldCourseDetailActivity back = open("101");
        // Because the payment was cancelled, the course must still show as not enrolled.
        assertEquals("未报名", back.mBinding.tvSignStatus.getText().toString());
        click(back, R.id.joinCourse);
        AppRun.await(() -> shadowOf(back).peekNextStartedActivity() != null);
        assertEquals("您已有待支付订单，请在我的订单中完成订单", ShadowToast.getTextOfLatestToast());
        // The pending order blocks a second purchase: a toast explains why, and the page started
        // next is the order list rather than confirmation.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }
}
