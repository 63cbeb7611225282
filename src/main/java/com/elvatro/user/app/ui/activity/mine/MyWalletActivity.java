/*
 * Runs the wallet recharge screen: it shows the coin balance and a three-column grid of packages,
 * takes a pay channel (1 or 2) and an agreement tick, then pays for the chosen package in two
 * server steps. initView attaches the LiveData observers and loads the packages, and onResume
 * reloads the balance each time the screen returns. Tapping tv_my_wallet_helps creates an order.
 * Its result goes to startOrderPayment, which submits payment, and that result goes to
 * dispatchPayment, which hands off to the WeChat or Alipay helper in PayUtils. The Alipay outcome
 * comes back through a Handler and is posted on RxBus under "PayStatus".
 */
package com.elvatro.user.app.ui.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.MyWalletBean;
import com.elvatro.user.app.bean.PackageBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.adapter.PackageAdapter;
import app.databinding.TopBarListBinding;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.PayUtils;

import java.util.List;
import java.util.Map;
import com.hwangjr.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyWalletActivity extends BaseActivity<TopBarListBinding, MineViewModel> {

    /**
     * Tracks which option is highlighted: 0 for the left option and 1 for the right. The default
     * of 1 matches the default payType of 2.
     */
    public int payTypeIndex = 1;
    /**
     * This value is sent as a string when the order is created. It is copied into orderPayType at
     * that moment, so switching options later does not change the channel of that order.
     */
    public int payType = 2;

    /**
     * Read by both startOrderPayment and dispatchPayment. A value of 1 routes to WeChat, 2 routes
     * to Alipay, and any other value dispatches nothing.
     */
    private int orderPayType = 2;

    /**
     * Set to the first item when a page of packages arrives and replaced on each tap. If it is
     * still null at checkout, the order is created with an empty package id.
     */
    public PackageBean selectedPackage;
    public PackageAdapter packageAdapter;
    /**
     * Starts false on every visit and is flipped by the ll_agreement row. Order creation is
     * refused while it is false.
     */
    public boolean agreementChecked = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Observers are attached before loadPackages is called below, so the package page reaches
        // showPackages.
        observeViewModel();//初始化viewModel
        initBindingHalper();
        // ActionBar设置
        mBinding.topBar.setOnRightClickListener(this::openRechargeRecord);
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        setupPackageList();
        mViewModel.loadPackages("1", "100");
    }

    public final void setupPackageList() {
        mBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        packageAdapter = new PackageAdapter();
        packageAdapter.setHasStableIds(true);
        mBinding.listView.setAdapter(packageAdapter);
        packageAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.listView));
        // Each tap is forwarded to selectPackage with the adapter position.
        packageAdapter.setOnItemClickListener((adapter, view, position) -> selectPackage(adapter, view, position));
    }

    /**
     * Builds the agreement line as a plain prefix followed by the bracketed title. Only the title
     * carries the span, so only the title is blue, has no underline and is clickable, and a click
     * opens MemberCenterActivity with "6". The text is appended, so it follows any text tvFour
     * already has from the layout.
     */
    public final void initBindingHalper() {//初始化控件
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();

        // 创建一个 SpannableStringBuilder对象
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // 协议文字的颜色与点击事件
        ClickableSpan httpColor = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.basic_blue));
                //不显示下边线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                MemberCenterActivity.start(MyWalletActivity.this, "6");
            }
        };
        spanBuilder.append("《充值协议》");
        // The span is applied before concatenation, so the range 0..length covers just the title.
        // EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the span.
        spanBuilder.setSpan(httpColor, 0, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sBuilder.append("本人已阅读并同意").append(spanBuilder);
        mBinding.tvFour.append(sBuilder);

        //设置labelFour内容可点击
        mBinding.tvFour.setMovementMethod(LinkMovementMethod.getInstance());
        //取消labelFour内容点击的背景色
        mBinding.tvFour.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

    }

    /**
     * Clears the choose flag on every item and sets it on the tapped one, so exactly one item is
     * marked. For example, tapping position 2 of six items leaves items 0, 1, 3, 4 and 5 false and
     * item 2 true. The whole grid is then redrawn.
     */
    private void selectPackage(BaseQuickAdapter adapter, View view, int position) {
        List<PackageBean> mList = this.packageAdapter.getData();
        selectedPackage = mList.get(position);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChoose(false);
            if (position == i) {
                mList.get(i).setChoose(true);
            }
        }
        packageAdapter.notifyDataSetChanged();
    }

    @SingleClick
    @OnClick({R.id.iv_left_selector, R.id.ll_left_selector, R.id.iv_right_selector, R.id.ll_right_selector, R.id.tv_right_pay, R.id.tv_my_wallet_ok, R.id.tv_my_wallet_helps, R.id.ll_agreement})
    public void onClick(View view) {
        // Three ids select channel 1 (left), three select channel 2 (right), tv_my_wallet_helps
        // starts checkout, and ll_agreement toggles the tick.
        switch (view.getId()) {
            case R.id.iv_left_selector:
            case R.id.ll_left_selector:
            case R.id.tv_my_wallet_ok:
                payTypeIndex = 0;
                payType = 1;
                mBinding.leftIcon.setImageResource(R.drawable.pay_ok_selector);
                mBinding.rightIcon.setImageResource(R.drawable.pay_ok);
                break;
            case R.id.iv_right_selector:
            case R.id.ll_right_selector:
            case R.id.tv_right_pay:
                payTypeIndex = 1;
                payType = 2;
                mBinding.leftIcon.setImageResource(R.drawable.pay_ok);
                mBinding.rightIcon.setImageResource(R.drawable.pay_ok_selector);
                break;
            case R.id.tv_my_wallet_helps:
                if (!agreementChecked) {
                    toast("请勾选协议");
                    return;
                }
                String packageId = "";
                if (selectedPackage != null)
                    packageId = selectedPackage.getPackage_id();
                orderPayType = payType;
                mViewModel.createPackageOrder(packageId, orderPayType + "");
                break;
            case R.id.ll_agreement:
                agreementChecked = !agreementChecked;
                // setCompoundDrawables draws nothing unless bounds are set first. The width comes
                // from the intrinsic width and the height from the minimum height.
                Drawable drawable = getResources().getDrawable(agreementChecked ? R.drawable.icon_selected : R.drawable.icon_normal);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                mBinding.tvFour.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    private void openRechargeRecord(@NonNull View view) {
        startAct(RechargeRecordActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance refreshes after coming back from a payment or from
        // the recharge record screen.
        mViewModel.loadWallet();
    }

    /**
     * Order of the payment flow: createOrderResult feeds submitPayment, then toPayResult picks the
     * channel from the pay type the order was created with.
     */
    public final void observeViewModel() {
        mViewModel.packageList.observe(this, this::showPackages);
        mViewModel.wallet.observe(this, this::showBalance);
        mViewModel.createOrderResult.observe(this, this::startOrderPayment);
        mViewModel.toPayResult.observe(this, this::dispatchPayment);
    }

    private void showPackages(@Nullable PageBean bean) {
        if (bean == null) {
            return;
        }
        // Preselects the first item so checkout works without a tap. An empty list or a null first
        // item leaves selectedPackage as it was.
        if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null) {
            ((PackageBean) bean.getData().get(0)).setChoose(true);
            selectedPackage = (PackageBean) bean.getData().get(0);
        }
        packageAdapter.setNewData(bean.getData());
    }

    private void showBalance(@Nullable MyWalletBean bean) {
        if (bean == null) {
            return;
        }
        mBinding.tvThree.setText(bean.getCoinBalance());
    }

    private void startOrderPayment(@Nullable OrderBean bean) {
        if (bean == null)
            return;
        // Uses the order id from the creation response and the pay type captured at creation; the
        // last three arguments are empty strings.
        mViewModel.submitPayment(bean.getOrder_id(), orderPayType + "", "", "", "");
    }

    private void dispatchPayment(@Nullable ToPayBean bean) {
        if (bean == null)
            return;
        if (1 == orderPayType) { // wechat
            // Copies each WeChat field from wx_data into the bean that PayUtils.wxPay consumes.
            WXPayResultBean wxPayResultBean = new WXPayResultBean();
            wxPayResultBean.setAppid(bean.getWx_data().getAppid());
            wxPayResultBean.setPartnerid(bean.getWx_data().getPartnerid());
            wxPayResultBean.setPrepayid(bean.getWx_data().getPrepayid());
            wxPayResultBean.setPackageX(bean.getWx_data().getPackageX());
            wxPayResultBean.setNoncestr(bean.getWx_data().getNoncestr());
            wxPayResultBean.setTimestamp(bean.getWx_data().getTimestamp());
            wxPayResultBean.setSign(bean.getWx_data().getSign());
            PayUtils.wxPay(MyWalletActivity.this, wxPayResultBean);
        } else if (2 == orderPayType) { // ali
            payByAlipay(bean);
        }
    }

    /**
     * description: 支付宝支付
     */
    public final void payByAlipay(@Nullable ToPayBean bean) {
        if (bean == null)
            return;
        // PayUtils.aliPay reports back through this handler. A message with what 0 carries the
        // result map, and other what values are ignored. The outcome is posted on RxBus as
        // "PayStatus" with "success" or "fail", so any registered subscriber can react, and a
        // toast is shown.
        @SuppressLint("HandlerLeak")
        Handler mHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            RxBus.get().post("PayStatus", "success");
                            toast("支付成功");
                        } else {
                            RxBus.get().post("PayStatus", "fail");
                            toast("支付失败");
                        }
                        break;
                }
            }

            ;
        };
        PayUtils.aliPay(MyWalletActivity.this, bean.getAli_data(), mHandler);
    }


}
