/*
 * Shows a course order confirmation page and drives ordering and payment for it. initView fills
 * the page from the confirm bean and course details passed in the intent, and registers for RxBus
 * events. Tapping the button opens a pay-type dialog that builds the shared params. Online choices
 * submit the order at once, while offline payment first opens OfflinePaymentActivity and submits
 * only when its PayHelpBean event arrives. The returned order either requests payment data, which
 * goes to WeChat or Alipay, or reloads the order detail directly. The order detail's status
 * decides what is shown and fills the participant lists.
 */
package com.elvatro.user.app.ui.activity.home;

import app.inject.OnClick;
import app.inject.SingleClick;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.bean.OfflinePaymentHelpBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.ParticipantBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.viewmodel.mine.MyOrderViewModel;

import com.hwangjr.rxbus.annotation.Tag;
import app.adapter.OrderAttendeeAdapter;
import app.adapter.PersonAdapter;
import app.databinding.PageContentBinding;
import app.ui.dialog.PayTypeDialog;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.PayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * mViewModel, the CourseViewModel from BaseActivity, submits the order; eduViewModel requests
 * payment data and orderViewModel loads the order detail, and all three are observed with this
 * activity as lifecycle owner.
 */
public class ConfirmOrderActivity extends BaseActivity<PageContentBinding, CourseViewModel> {

    public int isMember;//2会员多人

    /**
     * Both beans travel as Serializable extras under the keys initView reads back; initView
     * dereferences the confirm bean and the details bean, so callers must pass non-null beans.
     */
    public static void start(Context context, int isMember, CourseConfirmOrderBean bean, String signedUpCount, CourseOfflineDetailBean detailsBean) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("isMember", isMember)
                .putExtra("bean", bean)
                .putExtra("signedUpCount", signedUpCount)
                .putExtra("detailsBean", detailsBean));
    }

    public PersonAdapter participantAdapter;
    public OrderAttendeeAdapter gridAdapter;

    public EduViewModel eduViewModel;
    public MyOrderViewModel orderViewModel;

    /**
     * orderId is taken from the order that mViewModel returns and is the key for every payment
     * request and order-detail reload; signedUpCount is replaced in initView by the intent extra.
     */
    public String orderId, signedUpCount = "0";

    public CourseConfirmOrderBean confirmOrderBean;

    public CourseOfflineDetailBean detailsBean;

    @Override
    public int getLayoutRes() {
        return R.layout.page_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isMember = getIntent().getIntExtra("isMember", 0);
        confirmOrderBean = (CourseConfirmOrderBean) getIntent().getSerializableExtra("bean");
        signedUpCount = getIntent().getStringExtra("signedUpCount");
        detailsBean = (CourseOfflineDetailBean) getIntent().getSerializableExtra("detailsBean");
        eduViewModel = new EduViewModel();
        orderViewModel = new MyOrderViewModel();
        // Registration lets both clickSignin handlers receive PayStatus and PayHelpBean events
        // until onDestroy unregisters this activity.
        RxBus.get().register(this);
        if (confirmOrderBean != null) {
            mBinding.subtitleText.setText("¥" + confirmOrderBean.getTotal_price());
        }
        if (confirmOrderBean.getParticipant() != null && confirmOrderBean.getParticipant().size() > 0) {
            mBinding.countText.setText("参训人数" + confirmOrderBean.getParticipant().size() + "人");
        } else {
            mBinding.countText.setText("参训人数0人");
        }
        CourseOfflineDetailBean courseBean = confirmOrderBean.getCourse_data();
        if (courseBean != null) {
            mBinding.remarkText.setText(courseBean.getCourseTitle());
            String isFree = courseBean.getCourseIsFree();
            String discount = courseBean.getCourse_is_discount();
            String courseMembership = courseBean.getCourse_is_membership();
            // The label uses the first flag equal to "1" in the order free, discount, membership;
            // for example a paid course with discount "0" and membership "1" shows ¥ plus the
            // membership price, and with all three flags other than "1" it shows the plain course
            // price.
            if (isFree.equals("1")) {
                mBinding.labelText.setText("免费");
            } else {
                if (discount.equals("1")) {
                    mBinding.labelText.setText("¥" + courseBean.getCourse_discount_price());
                } else {
                    if (courseMembership.equals("1")) {
                        mBinding.labelText.setText("¥" + courseBean.getCourseMembershipPrice());
                    } else {
                        mBinding.labelText.setText("¥" + courseBean.getCoursePrice());
                    }
                }
            }
        }
        CourseOfflineDetailBean.TeacherData teacherData = detailsBean.getTeacherData();
        if (teacherData != null) {
            mBinding.nameText.setText(teacherData.getNickName());
            mBinding.timeText.setText(teacherData.getTeacherLevel());
        }
        mBinding.priceText.setText(detailsBean.getCourseStartTime() + "-" + detailsBean.getCourseEndTime());
        mBinding.detailText.setText(detailsBean.getCourseStartTime() + "-" + detailsBean.getCourseEndTime());
        mBinding.titleText.setText(detailsBean.getCourseAddress());
        // The header only shows for isMember 2, the same case in which onClick sends the checked
        // user ids instead of the first participant's details.
        mBinding.headerLayout.setVisibility(isMember == 2 ? View.VISIBLE : View.GONE);
        // A missing user_data is caught here, leaving valueText as the layout set it.
        try {
            mBinding.valueText.setText(confirmOrderBean.getUser_data().getNick_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<PersonBean> personBean = confirmOrderBean.getParticipant();
        if (personBean != null && personBean.size() > 0) {
            setupParticipantList(personBean);
        }
        observeViewModels();
    }

    /**
     * Each call creates a new PersonAdapter that replaces any earlier one on recyclerView;
     * onOrderListLoaded relies on the field being non-null afterwards to update the list in place.
     */
    public final void setupParticipantList(List<PersonBean> personBean) {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        participantAdapter = new PersonAdapter();
        mBinding.recyclerView.setAdapter(participantAdapter);
        participantAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerView));
        participantAdapter.setNewData(personBean);
    }

    /**
     * Installs a two-column OrderAttendeeAdapter grid with its own empty view on
     * secondRecyclerView; it is only called after onOrderListLoaded has made sure
     * participantAdapter exists.
     */
    public final void setupParticipantGrid(List<PersonBean> personBean) {

        mBinding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gridAdapter = new OrderAttendeeAdapter();
        mBinding.secondRecyclerView.setAdapter(gridAdapter);
        gridAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.secondRecyclerView));
        participantAdapter.setNewData(personBean);
    }

    /**
     * Connects the three results of the flow: the submitted order, the payment data and the order
     * detail.
     */
    public final void observeViewModels() {
        mViewModel.order.observe(this, orderBean -> {
            onOrderLoaded(orderBean);
        });
        observeSubmitPayment();
        observeOrderList();
    }

    /**
     * onClick only overwrites this for a recognised dialog type, so an unknown type keeps the
     * previous choice, initially 1. onOrderLoaded and the payInfo observer read it later to choose
     * their branch.
     */
    public int payType = 1;//1是微信支付  2是支付宝  3是线下支付



    /**
     * Rebuilt on each dialog selection and kept after submission; the PayHelpBean handler adds the
     * offline payment fields to this same object, so onClick must have built it first.
     */
    public Params params;

    /**
     * Free orders and offline payment need no payment request, so they go straight to reloading
     * the order detail. Otherwise payment data is requested for orderId with the pay type as a
     * string, e.g. "2" for Alipay, and the reply reaches observeSubmitPayment.
     */
    private void onOrderLoaded(OrderBean bean) {
        if (bean != null) {
            orderId = bean.getOrder_id();
            if (bean.getIs_free().equals("1")) {
                submitOrder();
            } else {
                if (payType == 3) {
                    submitOrder();//线下支付
                } else {
                    eduViewModel.submitPayment(orderId, payType + "", "", "", "");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Submits nothing itself: it shows loading and asks orderViewModel for the detail of orderId,
     * and onOrderListLoaded hides the loading again.
     */
    public final void submitOrder() {
        showLoading();
        orderViewModel.loadOrderDetail(orderId);
    }

    /**
     * Only "success", posted by the Alipay handler after result status 9000, leads to a reload of
     * the order detail; "fail" is ignored here.
     */
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String status) {
        if (status.equals("success")) {
            submitOrder();
        }
    }

    /**
     * For offline payment, onClick opens OfflinePaymentActivity instead of submitting. This event
     * carries the payment image and type, which are added to the params from onClick before the
     * order is submitted; the returned order then passes through onOrderLoaded with payType 3.
     */
    @Subscribe(tags = @Tag("PayHelpBean"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(OfflinePaymentHelpBean helpBean) {
        params.add("payment_img", helpBean.getPayment_img());
        params.add("payment_type", helpBean.getPayment_type());
        params.add("payment_type_other", helpBean.getPayment_type_other());
        showLoading();
        mViewModel.submitOrder(params);
    }

    /**
     * A null payment reply does nothing. The handler goes to PayUtils.aliPay with the Alipay data
     * and handles messages whose what is 0 by reading the map in msg.obj as a PayResult.
     */
    public final void startAlipay(ToPayBean body) {
        if (body == null) {
            return;
        }
        Handler alipayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResult();
                    String resultCode = payResult.getResultStatus();
                    // resultCode为9000则代表支付成功
                    if (TextUtils.equals(resultCode, "9000")) {
                        RxBus.get().post("PayStatus", "success");
                        toast("支付成功");
                    } else {
                        // Any status other than "9000", including null, counts as failure and
                        // posts "fail".
                        RxBus.get().post("PayStatus", "fail");
                        toast("支付失败");
                    }
                }
            }

        };
        PayUtils.aliPay(ConfirmOrderActivity.this, body.getAli_data(), alipayHandler);
    }


    private void observeSubmitPayment() {
        // payType is read when the reply arrives, so it reflects the last choice made in the
        // dialog.
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean toPayBean) {
                if (toPayBean == null) {
                    return;
                }
                // For WeChat, each of the seven request fields is copied from wx_data into a
                // WXPayResultBean that is handed to PayUtils.wxPay.
                if (payType == 1) {
                    WXPayResultBean payReq = new WXPayResultBean();
                    payReq.setAppid(toPayBean.getWx_data().getAppid());
                    payReq.setPartnerid(toPayBean.getWx_data().getPartnerid());
                    payReq.setPrepayid(toPayBean.getWx_data().getPrepayid());
                    payReq.setPackageX(toPayBean.getWx_data().getPackageX());
                    payReq.setNoncestr(toPayBean.getWx_data().getNoncestr());
                    payReq.setTimestamp(toPayBean.getWx_data().getTimestamp());
                    payReq.setSign(toPayBean.getWx_data().getSign());
                    PayUtils.wxPay(ConfirmOrderActivity.this, payReq);
                } else {
                    if (payType == 2) {
                        startAlipay(toPayBean);
                    }
                }
                // The order detail is reloaded right after the hand-off to the payment call,
                // without waiting for its result; an Alipay success event triggers one more reload
                // later.
                submitOrder();
            }
        });
    }

    private void observeOrderList() {
        // Each order-detail reply, from whichever reload path started it, goes to
        // onOrderListLoaded.
        orderViewModel.orderDetail.observe(this, bean -> {
            onOrderListLoaded(bean);
        });
    }

    /**
     * Hides the loading started by submitOrder, even for a null reply. Order status "1" counts as
     * paid: the status and hint texts are hidden, the action text is shown and the participant
     * lists are rebuilt. Any other status makes the action text invisible while it keeps its
     * space.
     */
    private void onOrderListLoaded(GetOrderListBean bean) {
        dismissLoading();
        if (bean != null) {
            boolean paySuccess = bean.getOrder_status().equals("1");
            mBinding.statusText.setVisibility(paySuccess ? View.GONE : View.VISIBLE);
            mBinding.actionText.setVisibility(paySuccess ? View.VISIBLE : View.INVISIBLE);
            mBinding.hintText.setVisibility(paySuccess ? View.GONE : View.VISIBLE);
            //提供显示参训人信息
            if (paySuccess) {
                List<ParticipantBean> participantData = bean.getParticipant();
                if (participantData != null && participantData.size() > 0) {
                    List<PersonBean> participants = new ArrayList<>();
                    for (int i = 0; i < participantData.size(); i++) {
                        ParticipantBean data = participantData.get(i);
                        // A user id that is not a number, such as "" or "abc", is logged and
                        // stored as 0 so the participant still appears.
                        int userId = 0;
                        try {
                            userId = Integer.parseInt(data.getUser_id());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        participants.add(new PersonBean(userId, data.getNick_name(), data.getMobile(), data.getCompany(), data.getParticipant_qrcode()));
                    }
                    // participantAdapter is only created by setupParticipantList, which initView
                    // calls only when the confirm bean had participants. If that did not happen,
                    // the list is set up here.
                    if (participantAdapter == null) {
                        setupParticipantList(participants);
                    } else {
                        participantAdapter.setNewData(participants);
                    }
                    setupParticipantGrid(participants);
                }
            }
        }
    }

    @SingleClick
    @OnClick(R.id.mBtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtn:
                // The listener runs on each selection: it sets payType, builds fresh params and
                // then either submits the order or opens the offline payment page.
                new PayTypeDialog(this).setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                    @Override
                    public void onPayTypeSelected(String type) {
                        // Dialog types map as wechat to 1, alipay to 2 and offlinepay to 3.
                        if (type.equals("wechat")) {
                            payType = 1;
                        } else {
                            if (type.equals("alipay")) {
                                payType = 2;
                            } else {
                                if (type.equals("offlinepay")) {
                                    payType = 3;
                                }
                            }
                        }
                        params = null;
                        params = Params.newParams();
                        params.add("pay_type", payType + "");
                        // A missing course data object is caught, so the order is then sent
                        // without extend_id.
                        try {
                            params.add("extend_id", confirmOrderBean.getCourse_data().getCourseId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<PersonBean> personBean = confirmOrderBean.getParticipant();
                        if (personBean != null && personBean.size() > 0) {
                            // With isMember 2 the checked users are sent; any other value sends
                            // only the first participant's name, mobile and company. With no
                            // participants neither is added.
                            if (isMember == 2) {
                                // Checked users' ids are joined in list order with commas.
                                // For ids 12 and 34 the value is "12,34". With none checked,
                                // user_ids is sent as an empty string.
                                String ids = "";
                                for (int i = 0; i < personBean.size(); i++) {
                                    if (personBean.get(i).isCheck()) {
                                        ids += (ids.isEmpty() ? "" : ",") + personBean.get(i).getUser_id();
                                    }
                                }
                                params.add("user_ids", ids);
                            } else {
                                params.add("nick_name", personBean.get(0).getNick_name());
                                params.add("mobile", personBean.get(0).getMobile());
                                params.add("company", personBean.get(0).getCompany());
                            }
                        }
                        // Offline payment waits until OfflinePaymentActivity posts its PayHelpBean
                        // event; online types submit now and continue in onOrderLoaded.
                        if (payType == 3) {
                            OfflinePaymentActivity.startWithClickFlags(ConfirmOrderActivity.this,  true,true);
                        } else {
                            showLoading();
                            mViewModel.submitOrder(params);
                        }
                    }
                }).show();
                break;
        }
    }
}
