/*
 * Creates one unpaid order through the wallet recharge flow. It then walks the order list, the
 * order details, the pay-type dialog, the offline payment form and the voucher upload, ending on
 * the audit screen. Finally it reloads the detail to see the new status. The wait for exactly one
 * order in the list depends on the fresh login in setUp and on StubServer being stopped after each
 * test.
 */
package com.elvatro.user.app.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.ui.dialog.PayTypeDialog;
import app.ui.fragment.list.OrderListFragment;
import stub.server.StubServer;

/**
 * 我的订单列表 → 订单详情 → 付款选线下支付 → 上传凭证提交 → 待审核
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 上一个测试留下的登录状态先清掉，登录才会真正走一遍
        AccountHelper.exit();
        AppRun.login("13800000001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void paysOfflineWithVoucher() throws Exception {
        // 一笔待付款订单：钱包充值下单，支付宝替身答未支付
        MyWalletActivity wallet = AppRun.open(MyWalletActivity.class);
        AppRun.await(() -> wallet.packageAdapter.getData().size() > 0);
        // The agreement tick comes before the order button, because MyWalletActivityTest shows
        // that ordering without the tick is refused.
        MyWalletActivityTest.click(wallet.findViewById(R.id.ll_agreement));
        MyWalletActivityTest.click(wallet.findViewById(R.id.tv_my_wallet_helps));
        AppRun.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        wallet.finish();

        // 订单列表（全部）里是这笔待付款订单
        MyOrderActivity orders = AppRun.open(MyOrderActivity.class);
        OrderListFragment all = (OrderListFragment) orders.fragments.get(0);
        // Exactly one order is expected: the recharge order placed just above.
        AppRun.await(() -> all.adapter.getData().size() == 1);
        assertTrue(AppRun.shows(orders, "待付款"));
        assertTrue(AppRun.shows(orders, "60金币"));

        // 点条目进详情
        assertTrue(AppRun.tap(orders, all.adapter.getData().get(0).getSonOrderList().getCourse_title()));
        MyOrderDetailsActivity detail = (MyOrderDetailsActivity) AppRun.next(orders);
        // The detail loads asynchronously, so the check waits for the payable amount text.
        AppRun.await(() -> detail.mBinding.pendingPaymentText.getText().toString().equals("待付款: ￥6.00"));
        assertTrue(AppRun.shows(detail, all.adapter.getData().get(0).getOrder_number()));

        // 付款 → 线下支付
        MyWalletActivityTest.click(detail.findViewById(R.id.subReg));
        ((PayTypeDialog) ShadowDialog.getLatestDialog()).binding.thirdLayout.performClick();
        OfflinePaymentActivity offline = (OfflinePaymentActivity) AppRun.next(detail);
        // Waits for the receiving bank text from the backend before the form is used.
        AppRun.await(() -> "中国银行鄂尔多斯分行".equals(offline.mBinding.mTextTwo.getText().toString()));

        // 打款方式（默认微信转账）
        MyWalletActivityTest.click(offline.findViewById(R.id.mContentLayoutFour));
        // 弹窗自己布局里的“确定”（列表条目里也有同 id 的视图）
        ViewGroup way = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wayLayout = (ViewGroup) way.getChildAt(0);
        for (int i = 0; i < wayLayout.getChildCount(); i++) {
            if (wayLayout.getChildAt(i).getId() == R.id.tv_confirm) {
                wayLayout.getChildAt(i).performClick();
            }
        }
        assertEquals("微信转账", offline.mBinding.mTextFour.getText().toString());
        // 凭证的选图处仍在；只有“其它方式转账”另要填方式名称
        assertEquals(View.VISIBLE, offline.mBinding.mLayout.getVisibility());

        // 从相册选凭证
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyWalletActivityTest.click(offline.findViewById(R.id.mLayout));
        AppRun.pickImage(offline);

        // 提交 → 待审核页
        MyWalletActivityTest.click(offline.findViewById(R.id.mTextViewSubmit));
        // Waits up to 10000 ms for the start of PayAuditActivity. peek leaves the intent queued,
        // so AppRun.next can still build that activity.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.waitFor(() -> shadowOf(offline).peekNextStartedActivity() != null
                && PayAuditActivity.class.getName().equals(shadowOf(offline).peekNextStartedActivity().getComponent().getClassName()), 10000));
        assertTrue(AppRun.next(offline) instanceof PayAuditActivity);

        // 订单不再待付款：详情按新状态显示
        detail.mViewModel.loadOrderDetail(detail.orderId);
        AppRun.await(() -> "3".equals(detail.mViewModel.orderDetail.getValue().getOrder_status()));
        // Once the order is no longer awaiting payment, the detail hides statLayout.
        assertEquals(View.GONE, detail.mBinding.courseLayout.statLayout.getVisibility());
    }
}
