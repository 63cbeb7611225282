/*
 * Shows a membership order awaiting payment and runs its payment flow. initView reads the order
 * extras, registers with RxBus and fills the form from the order details. It also subscribes to
 * the payment LiveData of its own EduViewModel and starts a once-per-second countdown. Choosing a
 * pay method records it in payType and then either opens the offline payment screen or submits the
 * payment. The returned pay data is routed by that payType to the WeChat or Alipay helper. An
 * Alipay result is broadcast on the "PayStatus" RxBus tag, which this activity also listens to so
 * it can open MemberInterestsActivity with the same extras.
 */
package com.elvatro.user.app.ui.activity.mine;

import app.inject.SingleClick;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.AdviserOrderDetailsBean;
import com.elvatro.user.app.bean.GetAdviserBean;
import com.elvatro.user.app.bean.MemberPackageBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.databinding.OrderDetailBinding;
import app.ui.dialog.PayTypeDialog;
import app.ui.helper.PayUtils;
import app.inject.OnClick;

import java.util.Map;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class MemberOrderActivity extends BaseActivity<OrderDetailBinding, ConsultationViewModel> {

    public boolean isUnit;
    public AdviserOrderDetailsBean details;
    /**
     * Separate from mViewModel; it is created in initView and used both to submit payment and to
     * observe payInfo.
     */
    public EduViewModel eduViewModel;
    public String orderId = "";
    public String vipContent;
    /**
     * Starts at 0 until a method is chosen; 1 is WeChat, 2 Alipay and 3 offline, as set in the
     * pay-type listener and read again when pay data arrives.
     */
    public int payType = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_order;
    }

    /**
     * Uses the same extras as MemberInterestsActivity.start, so they can be forwarded unchanged
     * after payment succeeds.
     */
    public static void start3(Context context, boolean isUnit, String id, AdviserOrderDetailsBean detailsBean, String vipString) {
        Intent intent = new Intent(context, MemberOrderActivity.class);
        intent.putExtra("isUnit", isUnit);
        intent.putExtra("order_id", id);
        intent.putExtra("detailsBean", detailsBean);
        intent.putExtra("vipContent", vipString);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        unTransparent();
        isUnit = getIntent().getBooleanExtra("isUnit", false);
        orderId = getIntent().getStringExtra("order_id");
        details = (AdviserOrderDetailsBean) getIntent().getSerializableExtra("detailsBean");
        vipContent = getIntent().getStringExtra("vipContent");
        eduViewModel = new EduViewModel();
        // Paired with the unregister in onDestroy; without it clickSignin would receive no
        // PayStatus events.
        RxBus.get().register(this);
        // bindData dereferences details and its package and adviser beans without null checks, so
        // callers must pass a complete details bean.
        bindData();
        observePayResult();
        startTimer();
    }

    public final void bindData() {
        String industry = details.getIndustry_type();
        String tradeString = "";
        if (industry.equals("1")) {
            tradeString = "财税";
        } else if (industry.equals("2")) {
            tradeString = "审计";
        } else if (industry.equals("3")) {
            tradeString = "人资";
        }
        mBinding.labelFive.setText(tradeString);
        mBinding.priceText.setText(isUnit ? "单位会员" : "个人会员");
        MemberPackageBean bean = details.getBagBean();
        // The package duration text is the bag time followed by its unit string.
        String packageString = bean.getBag_time() + bean.getBag_time_type_string();
        mBinding.amountText.setText(packageString);
        mBinding.labelSix.setText(isUnit ? details.getName() : details.getCompany_name());
        mBinding.labelOne.setText(details.getProvice_name() + details.getCity_name() + details.getArea_name() + "-" + details.getAddress());
        GetAdviserBean adviserBean = details.getAdviserBean();
        mBinding.labelThree.setText(adviserBean.getNick_name());
        mBinding.labelFour.setText(adviserBean.getMobile());
        mBinding.labelTwo.setText(adviserBean.getAddress());
        mBinding.labelTwentyOne.setText("400-00000000");
        // Unit orders show the first and third rows with department and staff contacts; personal
        // orders show only the second row with the buyer's name, mobile and email.
        if (isUnit) {
            mBinding.firstRow.setVisibility(View.VISIBLE);
            mBinding.thirdRow.setVisibility(View.VISIBLE);
            mBinding.secondRow.setVisibility(View.GONE);
            mBinding.labelEleven.setText(bean.getMember_level());
            mBinding.labelFifteen.setText(bean.getBag_count() + "人");
            mBinding.labelTwelve.setText(details.getDepartment_name());
            mBinding.totalText.setText(details.getDepartment_person());
            mBinding.labelTwentyThree.setText(details.getDepartment_tel());
            mBinding.labelEighteen.setText(details.getDepartment_mobile());
            mBinding.labelEight.setText(details.getDepartment_email());
            mBinding.labelThirteen.setText(details.getStaff_name());
            mBinding.labelTwentyFour.setText(details.getStaff_tel());
            mBinding.labelNineteen.setText(details.getStaff_mobile());
            mBinding.labelNine.setText(details.getStaff_email());
        } else {
            mBinding.secondRow.setVisibility(View.VISIBLE);
            mBinding.firstRow.setVisibility(View.GONE);
            mBinding.thirdRow.setVisibility(View.GONE);
            mBinding.labelFourteen.setText(details.getName());
            mBinding.labelTwenty.setText(details.getMobile());
            mBinding.labelTen.setText(details.getEmail());
        }
        mBinding.labelTwentyTwo.setText("￥" + bean.getBag_price());
        // A placeholder that the first timer tick replaces about one second later.
        mBinding.labelSeven.setText("(付款倒计时：)");
    }

    /**
     * The countdown starts at 23h60m0s; the first tick borrows from minutes, giving 23h59m59s, so
     * the display starts just under 24 hours.
     */
    public long hours = 23;
    public long minutes = 60;
    public long seconds = 0;
    public boolean running = true;
    /**
     * Created during construction on the main thread, so handleMessage runs there and may update
     * views; the worker thread only posts what == 1 messages.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // State is advanced before the text is built, so each tick shows the new remaining
                // time.
                countDown();
                mBinding.labelSeven.setText("(付款倒计时：" + hours + "小时" + minutes + "分" + seconds + "秒)");
            }
        }
    };

    public final void startTimer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops until onDestroy clears running; an exception from sleep is printed and the
                // loop carries on.
                while (running) {
                    try {
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timerHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Borrows like a clock: seconds below zero wrap to 59 and take a minute, and minutes below
     * zero wrap to 59 and take an hour. When hours drop below zero they reset to 23, so from
     * 0h0m0s the next tick shows 23h59m59s and the count starts over.
     */
    public final void countDown() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // stop the countdown thread
        running = false;
        // Unregistering before super.onDestroy keeps PayStatus events from reaching this activity
        // once it is being destroyed.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @SingleClick
    @OnClick({R.id.offline_pay, R.id.pay_after})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_after:
                // The dialog reports a key; "wechat", "alipay" and "offlinepay" map to 1, 2 and 3,
                // and any other key leaves payType as it was.
                new PayTypeDialog(this, "1").setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                    @Override
                    public void onPayTypeSelected(String key) {
                        if (key.equals("wechat")) {
                            payType = 1;
                        } else if (key.equals("alipay")) {
                            payType = 2;
                        } else if (key.equals("offlinepay")) {
                            payType = 3;
                        }
                        // payType is stored before submitting because the payInfo observer reads
                        // it when the response arrives to pick the matching path. The offline
                        // choice never submits and instead opens the offline payment screen with
                        // the order id.
                        if (payType == 3) {
                            OfflinePaymentActivity.startWithOrderId(MemberOrderActivity.this, orderId);
                        } else {
                            eduViewModel.submitPayment(orderId, payType + "", "", "", "");
                        }
                    }
                }).show();
                break;
            // A direct offline shortcut that skips the pay-type dialog.
            case R.id.offline_pay:
                OfflinePaymentActivity.startWithOrderId(this, orderId);
                break;
        }
    }

    public final void observePayResult() {
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean payBean) {
                // Null pay data is ignored.
                if (payBean == null) {
                    return;
                }
                if (1 == payType) {//微信
                    // The WeChat fields are copied one by one from wx_data into the bean that
                    // PayUtils.wxPay takes, so wx_data must be present in a WeChat response.
                    WXPayResultBean resultBean = new WXPayResultBean();
                    resultBean.setAppid(payBean.getWx_data().getAppid());
                    resultBean.setPartnerid(payBean.getWx_data().getPartnerid());
                    resultBean.setPrepayid(payBean.getWx_data().getPrepayid());
                    resultBean.setPackageX(payBean.getWx_data().getPackageX());
                    resultBean.setNoncestr(payBean.getWx_data().getNoncestr());
                    resultBean.setTimestamp(payBean.getWx_data().getTimestamp());
                    resultBean.setSign(payBean.getWx_data().getSign());
                    PayUtils.wxPay(MemberOrderActivity.this, resultBean);
                } else if (2 == payType) {//支付宝
                    aliPay(payBean);
                } else if (3 == payType) {//线下
                }
            }
        });
    }

    public final void aliPay(ToPayBean payBean) {
        if (payBean == null) {
            return;
        }
        // A Handler built on the calling thread receives the Alipay result; only what == 0 is
        // handled, with obj cast to a map of result fields.
        Handler aliHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                PayResult payResult;
                switch (msg.what) {
                    case 0:
                        payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Both outcomes are posted on PayStatus; in this activity only
                            // "success" is acted on, by clickSignin.
                            RxBus.get().post("PayStatus", "success");
                            toast("支付成功");
                        } else {
                            RxBus.get().post("PayStatus", "fail");
                            toast("支付失败");
                        }
                        break;
                }
            }
        };
        PayUtils.aliPay(this, payBean.getAli_data(), aliHandler);
    }

    /**
     * Runs on the main thread for each PayStatus post while registered; status must not be null,
     * and only "success" opens the membership details screen with this order's extras.
     */
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String status) {
        if (status.equals("success")) {
            MemberInterestsActivity.start(this, isUnit, orderId, details, vipContent);
        }
    }
}
