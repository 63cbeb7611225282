/*
 * Confirms payment for a lecture order. It reads the course id, order id and lecture bean from the
 * launch intent, then shows the lecture price and the logged-in user's name and mobile. It also
 * lists the configured payment methods, and the chosen row maps to payType 1, 2 or 3. Type 3 opens
 * the offline payment screen directly. Types 1 and 2 ask EduViewModel for payment data, and its
 * payInfo result goes to WeChat Pay or Alipay through PayUtils. Alipay outcomes come back through
 * a Handler, which posts a PayStatus event on RxBus and shows a toast.
 */
package com.elvatro.user.app.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.data.AppConstants;
import app.adapter.TabSelectAdapter;
import app.databinding.FragmentRecordBinding;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.helper.PayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;

public class ConfirmExpertsOrderActivity extends BaseActivity<FragmentRecordBinding, BaseViewModel> {

    public List<TabBean> payMethods;
    public TabSelectAdapter payMethodAdapter;
    /**
     * Payment code sent with the order: 1, 2 or 3 for list rows 0, 1 and 2. It starts at 1 to
     * match the row that setupPayMethods preselects.
     */
    public int payType = 1;

    public EduViewModel eduViewModel;
    public LectureDetailsBean lectureDetails;
    public String courseId, orderId;

    public UserInfoBean userInfo;

    /**
     * Holds exactly one entry, the current user, built in bindLectureInfo; the offline branch of
     * onClick passes its first element.
     */
    public List<PersonBean> persons;

    /**
     * The extra keys must match the ones initView reads; the lecture bean travels as a
     * Serializable extra.
     */
    public static void start(Context ctx, String courId, String orderId, LectureDetailsBean lectureDetails){
        ctx.startActivity(new Intent(ctx, ConfirmExpertsOrderActivity.class)
                .putExtra("cour_id",courId).putExtra("orderId",orderId).putExtra("bean",lectureDetails));
    }

    private void onPayMethodSelected(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < payMethodAdapter.getData().size(); i++) {
            payMethodAdapter.getData().get(i).setSelect(false);
        }

        payMethodAdapter.getData().get(position).setSelect(true);
        // A row past index 2 is still shown as selected but leaves payType at its previous value.
        switch (position) {
            case 0:
                payType = 1;
                break;
            case 1:
                payType = 2;
                break;
            case 2:
                payType = 3;
                break;
        }

        payMethodAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_button, R.id.tv_button, R.id.rl_button})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_button:
                if (payType == 3) {
                    // Uses userInfo and persons, which bindLectureInfo fills only when a lecture
                    // bean was passed in.
                    OfflinePaymentActivity.startWithCourseAndOrder(ConfirmExpertsOrderActivity.this, false, false, courseId, userInfo.getUser_id(), persons.get(0), orderId);
                    return;
                }
                // The payInfo observer dismisses this loading state once a result arrives, even a
                // null one.
                showLoading();
                // Only the order id and the pay code carry values; the three remaining arguments
                // are empty strings.
                eduViewModel.submitPayment(orderId, payType + "", "", "", "");
                break;
        }
    }


    public final void setupPayMethods() {
        payMethodAdapter = new TabSelectAdapter();
        mBinding.gridView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.gridView.setAdapter(payMethodAdapter);
        payMethods = new ArrayList<>();

        // Both arrays are indexed by i, so payIconIds2 must have at least as many entries as
        // payMethodNames.
        for (int i = 0; i < AppConstants.payMethodNames.length; i++) {
            TabBean bean = new TabBean();
            bean.setName(AppConstants.payMethodNames[i]);
            bean.setLocalImageSel(AppConstants.payIconIds2[i]);

            // The first row starts selected, matching the initial payType of 1.
            if (i == 0) {
                bean.setSelect(true);
            }

            payMethods.add(bean);
        }

        payMethodAdapter.setNewData(payMethods);
        payMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPayMethodSelected(adapter, view, position);
        });
    }


    public final void observePayData() {
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean data) {
                dismissLoading();

                if (data == null) {
                    return;
                }

                // The branch is chosen from payType at the moment the response arrives, not from
                // its value when submitPayment was called.
                if (1 == getPayType(ConfirmExpertsOrderActivity.this)) {
                    /*** 微信支付 */
                    WXPayResultBean wxPayResultBean = new WXPayResultBean();
                    // Each field of wx_data is copied one to one into the bean that PayUtils.wxPay
                    // takes, so wx_data must be present for this pay type.
                    wxPayResultBean.setAppid(data.getWx_data().getAppid());
                    wxPayResultBean.setPartnerid(data.getWx_data().getPartnerid());
                    wxPayResultBean.setPrepayid(data.getWx_data().getPrepayid());
                    wxPayResultBean.setPackageX(data.getWx_data().getPackageX());
                    wxPayResultBean.setNoncestr(data.getWx_data().getNoncestr());
                    wxPayResultBean.setTimestamp(data.getWx_data().getTimestamp());
                    wxPayResultBean.setSign(data.getWx_data().getSign());
                    PayUtils.wxPay(ConfirmExpertsOrderActivity.this, wxPayResultBean);
                } else if (2 == getPayType(ConfirmExpertsOrderActivity.this)) {
                    payWithAlipay(ConfirmExpertsOrderActivity.this, data);

                } else if (3 == getPayType(ConfirmExpertsOrderActivity.this)) {

                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    public final void payByAlipay(ToPayBean aliPayResultBean) {
        if (aliPayResultBean == null) {
            return;
        }

        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Only message code 0 is handled; its obj is treated as the result map
                        // that PayResult parses.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Subscribers to the PayStatus tag receive "success" or "fail"; this
                            // screen itself only shows a toast.
                            RxBus.get().post("PayStatus", "success");
                            toast("支付成功");
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            RxBus.get().post("PayStatus", "fail");
                            toast("支付失败");
                        }
                        break;
                }
            }

            ;
        };
        PayUtils.aliPay(this, aliPayResultBean.getAli_data(), handler);
    }

    /**
     * Static helpers used by the anonymous observer: one reads payType, the other forwards to
     * payByAlipay.
     */
    public static int getPayType(ConfirmExpertsOrderActivity activity) {
        return activity.payType;
    }

    public static void payWithAlipay(ConfirmExpertsOrderActivity activity, ToPayBean bean) {
        activity.payByAlipay(bean);
    }

    public final void bindLectureInfo() {
        if (lectureDetails != null) {
            mBinding.remarkText.setText((lectureDetails.getLectureTitle()));
            String isFree = lectureDetails.getLectureIsFree();
            String isDiscount = lectureDetails.getLectureIsDiscount();
            // Free takes priority over discount. With isFree "0", isDiscount "1" and a discount
            // price of 99, both price views show "¥99"; with isFree "1" no price is read. Both
            // flags are compared with equals, so they must be non-null.
            if (isFree.equals("1")) {
                mBinding.subtitleText.setText("免费");
                mBinding.titleText.setText("免费");
            } else {
                if (isDiscount.equals("1")) {
                    mBinding.subtitleText.setText("¥"+lectureDetails.getLectureDiscountPrice());
                    mBinding.titleText.setText("¥"+lectureDetails.getLectureDiscountPrice());
                } else {
                    mBinding.subtitleText.setText("¥"+lectureDetails.getLecturePrice());
                    mBinding.titleText.setText("¥"+lectureDetails.getLecturePrice());
                }
            }

            // Account info is cast to UserInfoBean. Its nick name and mobile are shown on screen
            // and also become the single PersonBean.
            userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            persons = new ArrayList<>();
            persons.add(new PersonBean(userInfo.getNick_name(), userInfo.getMobile()));
            mBinding.countText.setText(userInfo.getNick_name());
            mBinding.statusText.setText(userInfo.getMobile());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        eduViewModel = new EduViewModel();
        // The extras are read before bindLectureInfo, which needs lectureDetails. setupPayMethods
        // runs before any click can reach onClick, so payMethodAdapter and payType are ready.
        courseId = getIntent().getStringExtra("cour_id");
        orderId = getIntent().getStringExtra("orderId");
        lectureDetails = (LectureDetailsBean) getIntent().getSerializableExtra("bean");
        setupPayMethods();
        observePayData();
        bindLectureInfo();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_confirm_experts_order;
    }
}
