/*
 * Shows one order, its participants and a pay button, and runs the chosen payment. The order id
 * from the intent is loaded through MyOrderViewModel and drawn by showOrderDetail. The pay dialog
 * sets payType, which is shared state: offline payment opens OfflinePaymentActivity at once, while
 * WeChat or Alipay submit through a separately created EduViewModel. Its payInfo observer reads
 * payType to start the matching SDK. Alipay results are posted to RxBus as "PayStatus", which this
 * activity also subscribes to; a success reloads the order and asks the three order tabs to
 * refresh.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import app.adapter.ParticipantAdapter;
import app.databinding.EnterListBinding;
import app.ui.dialog.PayTypeDialog;
import app.ui.helper.PayUtils;
import app.util.event.OrderEvents;
import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.SonOrderListBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.viewmodel.mine.MyOrderViewModel;

import java.util.List;
import java.util.Map;

/**
 * 订单详情界面
 */
public class MyOrderDetailsActivity extends BaseActivity<EnterListBinding, MyOrderViewModel> {

    public String orderId;//订单id
    public ParticipantAdapter participantAdapter;
    /**
     * Set by the dialog and read later by the payInfo observer, so it must still hold the choice
     * made when the payment was submitted.
     */
    public int payType = 0; //支付方式：1微信，2支付宝，3线下
    /**
     * Built with new in initView and used only for payment submission and its payInfo result.
     */
    public EduViewModel eduViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.enter_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must exist before observeViewModel subscribes to its payInfo.
        eduViewModel = new EduViewModel();
        orderId = getIntent().getStringExtra("order_id");
        // Receives "PayStatus" events through clickSignin; undone in onDestroy.
        RxBus.get().register(this);
        //隐藏操作按钮
        mBinding.courseLayout.actionLayout.setVisibility(View.GONE);
        observeViewModel();
        showLoading();
        // The loading shown above is dismissed in showOrderDetail when the detail arrives.
        mViewModel.loadOrderDetail(orderId);
        // showOrderDetail calls setNewData on participantAdapter, which is created here.
        initParticipantList();
    }

    //点击付款按钮，弹出支付方式选择，选择后进入对应的支付流程或线下支付页面
    @SingleClick
    @OnClick({R.id.subReg})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.subReg:
                new PayTypeDialog(MyOrderDetailsActivity.this)
                        .setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                            @Override
                            public void onPayTypeSelected(String type) {
                                // An unrecognised type leaves payType at its earlier value.
                                if (type.equals("wechat")) {
                                    payType=1;
                                }else if(type.equals("alipay")){
                                    payType=2;
                                }else if(type.equals("offlinepay")){
                                    payType=3;
                                }
                                // Offline payment makes no server call here; the payment happens
                                // on the next screen.
                                if(3==payType){
                                    //跳转线下流程
                                    OfflinePaymentActivity.startWithOrderId(MyOrderDetailsActivity.this,orderId);
                                }else{
                                    // payType goes as a string ("1" or "2") and the other
                                    // arguments are empty; the response arrives in the payInfo
                                    // observer.
                                    eduViewModel.submitPayment(orderId,"" + payType,"","","");
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    //更新页面数据
    private void showOrderDetail(GetOrderListBean data){
        // Dismissed even for a null detail so the spinner does not stay up.
        dismissLoading();
        if(data!=null){
            SonOrderListBean order = data.getSonOrderList();
            ImageLoader.loadImageWithHolder(mBinding.courseLayout.avatar, order.getCourse_img(), R.mipmap.blank_img);
            mBinding.courseLayout.levelText.setText(order.getCourse_title());
            mBinding.courseLayout.genderText.setText("讲师:" + order.getTeacher_name());
            mBinding.courseLayout.ageText.setText(order.getTeacher_level());
            // 根据订单状态切换显示内容
            String orderStatus = data.getOrder_status();
            // Status "2" shows statLayout and hides infoLayout; any other status shows infoLayout
            // with the course time range and address instead.
            mBinding.courseLayout.statLayout.setVisibility(orderStatus.equals("2")?View.VISIBLE:View.GONE);
            mBinding.courseLayout.infoLayout.setVisibility(orderStatus.equals("2")?View.GONE:View.VISIBLE);

            if(orderStatus.equals("2")){
                mBinding.courseLayout.cityText.setText(data.getOrder_total_price() );
            }else {
                // A start A and end B are shown as "A~B".
                mBinding.courseLayout.signText.setText(order.getCourse_start_time() + "~" + order.getCourse_end_time());
                mBinding.courseLayout.followText.setText(order.getCourse_address());
            }
            List participantBeans = data.getParticipant();
            // A null or empty participant list leaves the title and adapter as they were; three
            // participants give the title "报名人信息（3）".
            if(participantBeans!=null&&participantBeans.size()>0){
                mBinding.participantTitleText.setText("报名人信息（"+participantBeans.size()+"）");
                participantAdapter.setNewData(participantBeans);
            }
            mBinding.courseLayout.cityText.setText(data.getOrder_total_price());
            // The same total price feeds the price row and the pending-payment line, each with a ￥
            // prefix.
            mBinding.totalPriceItem.setContent("￥"+data.getOrder_total_price());
            mBinding.pendingPaymentText.setText("待付款: ￥"+data.getOrder_total_price());
            mBinding.orderNumberItem.setContent(data.getOrder_number());
            mBinding.createTimeItem.setContent(data.getCreate_time());
        }
    }
    //初始化报名人列表
    public final void initParticipantList(){
        participantAdapter = new ParticipantAdapter();
        mBinding.participantList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.participantList.setAdapter(participantAdapter);
    }
    //监听viewModel的返回信息
    public final void observeViewModel() {
        // Every loaded detail, null included, goes to showOrderDetail.
        mViewModel.orderDetail.observe(this,this::showOrderDetail);
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean data) {
                // A null payInfo starts no payment.
                if (data == null) {
                    return;
                }
                //调起支付
                if(1==payType){
                    // Copies each wx_data field into a WXPayResultBean for PayUtils.wxPay.
                    WXPayResultBean resultBean = new WXPayResultBean();
                    resultBean.setAppid(data.getWx_data().getAppid());
                    resultBean.setPartnerid(data.getWx_data().getPartnerid());
                    resultBean.setPrepayid(data.getWx_data().getPrepayid());
                    resultBean.setPackageX(data.getWx_data().getPackageX());
                    resultBean.setNoncestr(data.getWx_data().getNoncestr());
                    resultBean.setTimestamp(data.getWx_data().getTimestamp());
                    resultBean.setSign(data.getWx_data().getSign());
                    PayUtils.wxPay(MyOrderDetailsActivity.this, resultBean);
                }else if(2==payType){
                    startAlipay(data);
                }else if(3==payType){
                    //线下支付在选择支付方式时已跳转
                }
            }
        });
    }
    public final void startAlipay(ToPayBean orderInfo){
        if (orderInfo == null) {
            return;
        }
        // The no-argument Handler binds to the calling thread's looper, so the Alipay result is
        // handled on the thread that called startAlipay.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only what == 0 is handled, and its payload is read as a map of strings.
                    case 0x0:
                        //支付宝支付回调
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //返回后监听支付流程更新
                            RxBus.get().post("PayStatus", "success");
                            toast("支付成功");
                        } else {
                            //返回后监听支付流程更新
                            RxBus.get().post("PayStatus", "fail");
                            toast("支付失败");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // 调起支付宝
        PayUtils.aliPay(MyOrderDetailsActivity.this, orderInfo.getAli_data(), handler);
    }

    /**
     * 启动订单详情
     */
    public static void start(Context context,String orderId,String orderStatus){
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("order_id",orderId);
        intent.putExtra("order_status",orderStatus);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    //订阅支付结果成功后在这里更新当前界面的信息
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String status){
        // Only "success" acts; "fail" changes nothing on this screen.
        if(status.equals("success")){
            /*
            更新当前界面和相关界面的信息
             */
            showLoading();
            // The reload shows the new status through showOrderDetail.
            mViewModel.loadOrderDetail(orderId);
            //通知各状态列表刷新
            OrderEvents.refreshTab(0);
            OrderEvents.refreshTab(1);
            OrderEvents.refreshTab(2);
        }
    }
}
