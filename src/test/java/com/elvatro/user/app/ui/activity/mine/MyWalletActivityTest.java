/*
 * Checks the wallet recharge. Packages and balance load, placing an order without the agreement is
 * refused, and placing one with the agreement creates an order. After StubServer.pay and a wallet
 * reload, the balance rises and one recharge record is listed. The class also holds the click
 * helper that other tests in this package call.
 */
package com.elvatro.user.app.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 钱包充值（套餐、勾选协议、下单走支付宝替身＝未支付；测试自己确认支付后余额与充值记录）
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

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

    /** 点击有防连点（500ms），两次点击之间等过这段时间 */
    static void click(View view) throws InterruptedException {
        // Sleeps 550 ms, 50 ms more than the debounce window, so this click counts even right
        // after an earlier one. Every call costs that delay.
        Thread.sleep(550);
        view.performClick();
        AppRun.idle();
    }

    @Test
    public void rechargesThroughAnOrder() throws Exception {
        MyWalletActivity wallet = AppRun.open(MyWalletActivity.class);
        // Three packages and a starting balance of 100.
        AppRun.await(() -> wallet.packageAdapter.getData().size() == 3
                && "100".equals(wallet.mBinding.tvThree.getText().toString()));
        assertTrue(AppRun.shows(wallet, "60金币"));

        // 未勾选协议不下单
        click(wallet.findViewById(R.id.tv_my_wallet_helps));
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // No order result exists, so the refusal happened before any order request.
        assertNull(wallet.mViewModel.createOrderResult.getValue());

        // 勾选协议后下单，支付宝替身答未支付
        click(wallet.findViewById(R.id.ll_agreement));
        click(wallet.findViewById(R.id.tv_my_wallet_helps));
        AppRun.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order id is read from createOrderResult, which is set by the time the failure toast
        // appears.
        String orderId = wallet.mViewModel.createOrderResult.getValue().getOrder_id();

        // 支付平台确认后（测试自己），余额与充值记录随之变化
        StubServer.pay(orderId);
        // The wallet is reloaded explicitly, because payment on the backend alone does not refresh
        // the screen.
        wallet.mViewModel.loadWallet();
        // A starting balance of 100 plus the 60-coin package gives 160.
        AppRun.await(() -> "160".equals(wallet.mBinding.tvThree.getText().toString()));
        rightText(wallet.mBinding.topBar).performClick();
        RechargeRecordActivity record = (RechargeRecordActivity) AppRun.next(wallet);
        AppRun.await(() -> record.adapter.getData().size() == 1);
        assertTrue(AppRun.shows(record, "6.00元"));
    }

    /** 标题栏右侧“充值记录”的文字按钮 */
    private static View rightText(ViewGroup topBar) {
        // Scans from the last child backwards, so the right-most clickable TextView is chosen. If
        // none exists it returns null, and the caller's performClick then throws.
        for (int i = topBar.getChildCount() - 1; i >= 0; i--) {
            if (topBar.getChildAt(i) instanceof TextView && topBar.getChildAt(i).hasOnClickListeners()) {
                return topBar.getChildAt(i);
            }
        }
        return null;
    }
}
