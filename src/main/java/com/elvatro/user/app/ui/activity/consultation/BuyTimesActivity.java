/*
 * Lists purchasable consultation-time packages for either basic or expert mode and takes the user
 * through payment. The mode comes from the start intent and can be switched with the two tabs.
 * Every switch, refresh or load-more calls loadData with the current mode and page, and
 * MemberViewModel returns the list through packageList. Picking a row stores its bag id; the pay
 * button then asks for a payment type and creates an order, whose id is either handed to the
 * offline payment screen or submitted through EduViewModel, whose payment data starts a WeChat or
 * Alipay payment. A success posted on the RxBus PayStatus tag closes the screen, so the activity
 * registers with RxBus in initView and unregisters in onDestroy.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MemberPackageBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.viewmodel.member.MemberViewModel;

import app.adapter.MemberPackageAdapter;
import app.databinding.BaseRefreshBinding;
import app.widget.GridSpaceItemDecoration;
import app.ui.dialog.PayTypeDialog;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.PayUtils;
import app.ui.helper.RefreshHelper;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Map;

public class BuyTimesActivity extends BaseActivity<BaseRefreshBinding, MemberViewModel> {
    /**
     * One-based page number of the package list; it is reset to 1 for a refresh or a mode switch
     * and incremented by load more.
     */
    public int page = 1;
    public MemberPackageAdapter adapter;
    public EduViewModel eduViewModel;
    public boolean isExpert;//false---基本会员，true----------专家模式
    /**
     * Bag id of the selected package. Empty means nothing is selected, and it is cleared each time
     * a list arrives, so the user must choose again after any reload.
     */
    public String bagId = "";
    public int payType = 0;  //  支付方式 1微信 2支付宝 3线下

    @Override
    public void initView(Bundle savedInstanceState) {
        unTransparent();
        // Created with its constructor here; only its payInfo is observed, to receive the payment
        // data.
        eduViewModel = new EduViewModel();
        // Registration must be in place before a payment can post PayStatus, otherwise clickSignin
        // would never run; onDestroy undoes it.
        RxBus.get().register(this);
        isExpert = getIntent().getBooleanExtra("isExpert", false);
        initAdapter();
        observeViewModel();
        // initTabs also triggers the first loadData, so the adapter and observers have to be set
        // up before it.
        initTabs();
        // The background pair mirrors isExpert exactly as the tab click handlers set it.
        if (isExpert) {
            mBinding.leftImage.setBackgroundResource(R.mipmap.icon_circle_yes);
            mBinding.rightImage.setBackgroundResource(R.mipmap.icon_circle_no);
        } else {
            mBinding.leftImage.setBackgroundResource(R.mipmap.icon_circle_no);
            mBinding.rightImage.setBackgroundResource(R.mipmap.icon_circle_yes);
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    public final void observeViewModel() {
        mViewModel.packageList.observe(this, data -> showPackages(data));

        //  会员支付
        mViewModel.orderId.observe(this, orderId -> handlePayUrl(orderId));

        // 支付
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean toPayBean) {
                // A null payment result is ignored. payType selects the channel chosen in the pay
                // type dialog, and offline (3) never reaches here because handlePayUrl returns
                // before submitting.
                if (toPayBean == null) {
                    return;
                } else if (1 == payType) {
                    // Copies the WeChat fields one by one into the bean that PayUtils.wxPay
                    // consumes.
                    WXPayResultBean wxPayResultBean = new WXPayResultBean();
                    wxPayResultBean.setAppid(toPayBean.getWx_data().getAppid());
                    wxPayResultBean.setPartnerid(toPayBean.getWx_data().getPartnerid());
                    wxPayResultBean.setPrepayid(toPayBean.getWx_data().getPrepayid());
                    wxPayResultBean.setPackageX(toPayBean.getWx_data().getPackageX());
                    wxPayResultBean.setNoncestr(toPayBean.getWx_data().getNoncestr());
                    wxPayResultBean.setTimestamp(toPayBean.getWx_data().getTimestamp());
                    wxPayResultBean.setSign(toPayBean.getWx_data().getSign());
                    PayUtils.wxPay(BuyTimesActivity.this, wxPayResultBean);

                } else if (2 == payType) {
                    payByAli(toPayBean);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_refresh;
    }

    public final void initTabs() {
        mBinding.leftImage.setSelected(!isExpert);
        mBinding.rightImage.setSelected(isExpert);
        loadData();
    }

    public final void initAdapter() {
        adapter = new MemberPackageAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Three-column spacing, with 11 dp gaps converted to pixels for the current screen
        // density.
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, ListUtils.dp2px(BuyTimesActivity.this, 11.0F), ListUtils.dp2px(BuyTimesActivity.this, 11.0F)));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerView));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void showPackages(List<MemberPackageBean> data) {
        dismissLoading();
        // The selection is cleared because the adapter is about to be refilled and the old bag id
        // may not be in the new list.
        bagId = "";
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (data != null) {
            // A null list only stops the refresh and load-more animations; otherwise RefreshHelper
            // receives the page number along with the rows and the adapter.
            RefreshHelper.handleListResult(page, data, adapter, mBinding.refreshLayout);
        }
    }

    @SingleClick
    @OnClick({R.id.leftImage, R.id.leftText, R.id.llLeft, R.id.rightImage, R.id.rightText, R.id.llRight, R.id.btnPayNow})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
            case R.id.leftText:
            case R.id.llLeft:
                isExpert = false;
                mBinding.leftImage.setBackgroundResource(R.mipmap.icon_circle_no);
                mBinding.rightImage.setBackgroundResource(R.mipmap.icon_circle_yes);
                // page is reset here, so a switch always requests the first page of the other mode.
                page = 1;
                loadData();
                break;
            case R.id.rightImage:
            case R.id.rightText:
            case R.id.llRight:
                isExpert = true;
                mBinding.leftImage.setBackgroundResource(R.mipmap.icon_circle_yes);
                mBinding.rightImage.setBackgroundResource(R.mipmap.icon_circle_no);
                page = 1;
                loadData();
                break;
            case R.id.btnPayNow:
                // Paying needs a selected package; otherwise a toast asks the user to pick one.
                if (!TextUtils.isEmpty(bagId)) {
                    PayTypeDialog payTypeDialog = new PayTypeDialog(this);
                    payTypeDialog.setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                        @Override
                        public void onPayTypeSelected(String type) {
                            // Maps the dialog's string to payType: wechat gives 1, alipay 2,
                            // offlinepay 3. Any other string leaves payType at its previous value.
                            if (type.equals("wechat")) {
                                payType = 1;
                            } else if (type.equals("alipay")) {
                                payType = 2;
                            } else if (type.equals("offlinepay")) {
                                payType = 3;
                            }

                            showLoading();
                            // The mode code sent with the order is the one loadData uses, "2" for
                            // expert and "1" for basic, so the order matches the list the bag id
                            // came from.
                            mViewModel.createOrder("2", isExpert ? "2" : "1", bagId);

                        }
                    });
                    payTypeDialog.show();
                } else {
                    toast("请选择一项");
                }
                break;
        }
    }

    private void handlePayUrl(String orderId) {
        dismissLoading();
        // An empty order id only hides the loading indicator.
        if (!TextUtils.isEmpty(orderId)) {
            if (payType == 3) {
                // 跳转到线下支付页面
                OfflinePaymentActivity.startWithOrderId(this, orderId);
                return;
            }
            // payType is sent as text; for example, 2 becomes "2" for Alipay.
            String payWay = payType + "";
            eduViewModel.submitPayment(orderId, payWay, "", "", "");
        }
    }

    public static void start(Context context, boolean isExpert) {
        Intent starter = new Intent(context, BuyTimesActivity.class);
        // initView reads this extra back under the same key, with false as the default.
        starter.putExtra("isExpert", isExpert);
        context.startActivity(starter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load more asks for the next page with the same mode, for example going from page 1 to
        // page 2.
        page += 1;
        loadData();
    }

    /**
     * 支付宝支付
     */
    public final void payByAli(ToPayBean toPayBean) {
        if (toPayBean == null) {
            return;
        }
        // The Handler is built on the calling thread, the main thread here, so the result toasts
        // and RxBus posts run there; only message 0 carries a result map.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Posting success on PayStatus reaches clickSignin in this same
                            // activity, which then goes back.
                            RxBus.get().post("PayStatus", "success");
                            toast("支付成功");
                        } else {
                            RxBus.get().post("PayStatus", "fail");
                            toast("支付失败");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        PayUtils.aliPay(this, toPayBean.getAli_data(), handler);
    }

    //支付回调
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String resultStr) {
        // Only success leaves the screen; a fail event keeps it open so the user can try again.
        if (resultStr.equals("success")) {
            onBackPressed();
        }
    }

    public final void loadData() {
        // Requests one page of packages. The mode code is "2" for expert and "1" for basic, and
        // the page number is sent as a string.
        mViewModel.loadMemberPackagesByType("2", isExpert ? "2" : "1", page + "", false, "");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every row is cleared, the tapped row is marked, its bag id is kept for
        // payment, and the whole list is redrawn to show the change.
        List<MemberPackageBean> data = this.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        data.get(position).setSelected(true);
        bagId = data.get(position).getBag_id();
        this.adapter.notifyDataSetChanged();
    }
}
