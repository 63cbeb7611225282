/*
 * Walks the offline course flow against StubServer in three steps. A closed course refuses
 * sign-up; a personal sign-up creates an unpaid order that StubServer.pay then settles; a unit
 * account signs up two staff and pays by WeChat. openCourse is the shared entry point, and it
 * clears pending activity starts so that AppRun.next returns the screen the test just opened.
 * Order state is read from the confirm page's view model, which is refreshed from the server after
 * each payment step.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.inject.ViewInjector;
import app.ui.dialog.PayTypeDialog;
import app.ui.dialog.PersonSelectDialog;
import app.ui.dialog.PersonSelectDialog2;
import app.ui.fragment.OfflineCourseFragment;
import stub.server.StubServer;

/**
 * 线下课程 — 浏览、报名（本人或单位员工）、支付：报名订单建在服务器上，付款后每个参训人有入场券
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // Clears any account left logged in, so each login in the test starts from a signed-out
        // state.
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 首页“线下课程”打开列表，点开写着 title 的课（登录后回到的主页不在此建出） */
    private static OfflineCourseDetailsActivity openCourse(String title) throws Exception {
        // Lets queued work finish, then empties the recorded started intents one by one, so a
        // leftover start (such as the main page reached after login) is never what the later
        // AppRun.next returns.
        AppRun.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        OfflineCourseActivity list = AppRun.open(OfflineCourseActivity.class);
        OfflineCourseFragment all = list.allFragment;
        // The frames before and after the load lay out the fragment, so the course rows exist when
        // tap searches for the title.
        AppRun.frame(list);
        AppRun.await(() -> all.adapter != null && all.adapter.getData().size() > 0);
        AppRun.frame(list);
        AppRun.idle();
        // tap returns false when no view shows the title, so a missing course fails here rather
        // than at the cast below.
        assertTrue(AppRun.tap(list, title));
        OfflineCourseDetailsActivity detail = (OfflineCourseDetailsActivity) AppRun.next(list);
        // Callers use courseDetail right away, so the method returns only after the detail request
        // has filled it.
        AppRun.await(() -> detail.courseDetail != null);
        return detail;
    }

    @Test
    public void signsUpSelfAndPays() throws Exception {
        AppRun.login("13800000001");
        // 报名已截止的课：点报名只提示截止，不出报名对话框，不建订单
        OfflineCourseDetailsActivity closed = openCourse("财务报表编制研修班");
        closed.mBinding.fieldEightText.performClick();
        AppRun.await(() -> "报名已截止".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PersonSelectDialog);
        assertNull(shadowOf(closed).getNextStartedActivity());
        // The view model's order is still null, which shows that no order request was made for the
        // closed course.
        assertNull(closed.mViewModel.order.getValue());

        OfflineCourseDetailsActivity detail = openCourse("年度税收政策解读会");
        assertTrue(AppRun.shows(detail, "报名"));
        detail.mBinding.fieldEightText.performClick();
        PersonSelectDialog dialog = AppRun.awaitDialog(PersonSelectDialog.class);
        // The self sign-up form shows its personal-info block, which holds the name and phone
        // fields filled next.
        assertEquals(View.VISIBLE, dialog.binding.llPersonInfo.getVisibility());
        dialog.binding.etName.setText("张明");
        dialog.binding.etPhone.setText("13800000001");
        // tvShopName acts as the dialog's submit, and the confirm page starts only after the order
        // comes back, hence the wait for a started activity.
        dialog.binding.tvShopName.performClick();
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        ConfirmOrderActivity confirm = (ConfirmOrderActivity) AppRun.next(detail);
        assertTrue(AppRun.shows(confirm, "¥680"));
        ViewInjector.lastClickTime = 0; // @SingleClick 丢弃 500 ms 内的连续点击
        confirm.findViewById(com.elvatro.user.app.R.id.mBtn).performClick();
        PayTypeDialog pay = AppRun.awaitDialog(PayTypeDialog.class);
        // Choosing Alipay leaves the order unpaid here, so the detail that loads still has status
        // "2" and the status text is visible.
        pay.findViewById(com.elvatro.user.app.R.id.ll_alipay).performClick();
        AppRun.await(() -> confirm.orderViewModel.orderDetail.getValue() != null);
        assertEquals("2", confirm.orderViewModel.orderDetail.getValue().getOrder_status());
        assertEquals(View.VISIBLE, confirm.mBinding.statusText.getVisibility());

        // StubServer.pay changes the order only on the server; the detail page sees it on its next
        // reload.
        StubServer.pay(confirm.orderId);
        confirm.finish();
        AppRun.idle();
        // Nulling courseDetail before calling onResume makes the await below wait for the fresh
        // response instead of passing on the old detail.
        detail.courseDetail = null;
        detail.onResume();
        AppRun.await(() -> detail.courseDetail != null);
        assertEquals("已报名", detail.mBinding.fieldEightText.getText().toString());

        // 单位会员为两名员工报名：确认页的人数和金额就是订单的，付款后两人各有一张入场券
        AppRun.login("13800000003");
        OfflineCourseDetailsActivity unit = openCourse("年度税收政策解读会");
        // This time the dialog is used to pick staff through tv_select_person instead of typing a
        // person in.
        AppRun.click(unit, com.elvatro.user.app.R.id.text_eight);
        PersonSelectDialog staff = AppRun.awaitDialog(PersonSelectDialog.class);
        staff.findViewById(com.elvatro.user.app.R.id.tv_select_person).performClick();
        PersonSelectDialog2 list = AppRun.awaitDialog(PersonSelectDialog2.class);
        // The staff dialog's window needs a layout pass before its recycler view has child rows to
        // click.
        AppRun.frame(list.getWindow().getDecorView());
        // Selecting the first two rows is why the confirm page must show two participants and
        // ¥1088.00.
        list.binding.recyclerView.getChildAt(0).performClick();
        list.binding.recyclerView.getChildAt(1).performClick();
        list.findViewById(com.elvatro.user.app.R.id.tv_ok).performClick();
        staff.binding.tvShopName.performClick();
        AppRun.awaitStart(ConfirmOrderActivity.class);
        ConfirmOrderActivity order = (ConfirmOrderActivity) AppRun.next(unit);
        assertTrue(AppRun.shows(order, "参训人数2人") && AppRun.shows(order, "¥1088.00"));
        // Primes WXAPIFactory with result 0 for the next request, before WeChat pay is chosen.
        WXAPIFactory.setNextResult(0);
        AppRun.click(order, com.elvatro.user.app.R.id.mBtn);
        AppRun.awaitDialog(PayTypeDialog.class).findViewById(com.elvatro.user.app.R.id.ll_wechat_pay).performClick();
        AppRun.awaitStart(WXPayEntryActivity.class);
        // 付款前先到的订单详情（待付款）；支付平台回调后，支付结果页让确认页再取一次
        AppRun.await(() -> order.orderViewModel.orderDetail.getValue() != null);
        StubServer.pay(order.orderId);
        // Takes the screen the order page started after the payment callback; the await below then
        // needs the refetched detail with status "1".
        AppRun.next(order);
        AppRun.await(() -> order.orderViewModel.orderDetail.getValue() != null && "1".equals(order.orderViewModel.orderDetail.getValue().getOrder_status()));
        assertEquals("1088.00", order.orderViewModel.orderDetail.getValue().getOrder_total_price());
        assertEquals(2, order.participantAdapter.getData().size());
        // Every participant must have the expected surname and a non-empty QR code string, one
        // ticket per person.
        for (PersonBean p : order.participantAdapter.getData()) {
            assertTrue(p.getNick_name().startsWith("孙") && !p.getParticipant_qrcode().isEmpty());
        }
    }
}
