/*
 * Confirms a course purchase. It loads the order summary and the people who can attend, lets the
 * user pick attendees and a payment method, then places the order and hands payment to WeChat,
 * Alipay or an offline-payment screen. Server replies arrive through LiveData observers: persons,
 * order and confirmOrder on the course view model, and payInfo on the edu view model. Alipay
 * outcomes and offline-payment proof come back over the RxBus tags "PayStatus" and "PayHelpBean".
 * The selected tab becomes payType only when the order is placed, and the order and payInfo
 * observers read that same field later.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;
import com.elvatro.user.app.bean.OfflinePaymentHelpBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import app.adapter.PersonAdapter;
import app.adapter.TabSelectAdapter;
import app.data.AppConstants;
import app.databinding.ContentListBinding;
import app.ui.dialog.PersonSelectDialog2;
import app.ui.helper.PayUtils;
import app.inject.OnClick;
import app.inject.SingleClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class ConfirmOrderTopActivity extends BaseActivity<ContentListBinding, CourseViewModel> {

    public TabSelectAdapter tabAdapter;
    public PersonAdapter personAdapter;
    public List<TabBean> tabs;
    /**
     * Index of the selected payment tab. It starts at 0, which matches the tab initTabs
     * preselects, and is turned into payType only when the order is placed.
     */
    public int tabIndex;
    public EduViewModel eduViewModel;
    public String courseId = "";
    /**
     * Read from the intent with 0 as the default; when it is 1, memberType decides which attendee
     * and payment sections show.
     */
    public Integer isMember = 0;//会员标识
    public Integer memberType = 0;
    /**
     * Attendees from the latest confirm-order response. Order placement and the offline submission
     * both read this list, and take name, mobile and company from its first entry.
     */
    public List<PersonBean> participants;//参会人员
    public CourseConfirmOrderBean courseOrder;//课程确认订单信息
    /**
     * Candidates offered by the attendee picker. loadExtendUsers fills it, and the picker replaces
     * it with its own list after each selection.
     */
    public List<PersonBean> persons = new ArrayList<>();
    public int payType = 0;//1微信 2支付宝 3线下
    /**
     * Set only when the launching intent carries an "orderId" extra. When present, online payment
     * is submitted against this order instead of creating a new one.
     */
    public String orderId;
    /**
     * The extras written here are read back in initView, with 0 as the default for both integers.
     */
    public static void start(Context context, String courseId, Integer isMember,Integer memberType) {
        context.startActivity(new Intent(context, ConfirmOrderTopActivity.class)
                .putExtra("id", courseId)
                .putExtra("isMember",isMember)
                .putExtra("memberType",memberType));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_list;
    }

    /**
     * Must run after eduViewModel is created in initView, because it subscribes to that view
     * model's payInfo.
     */
    public final void observeViewModel() {
        mViewModel.persons.observe(this, this::setPersons);
        mViewModel.order.observe(this, this::handleOrder);
        mViewModel.confirmOrder.observe(this, this::showCourseInfo);
        // Receives payment parameters after submitPayment. payType, which was set when the order
        // was placed, decides which payment client is started.
        eduViewModel.payInfo.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean data) {
                if (data == null) {
                    return;
                }
                // For WeChat, the wx_data fields are copied one by one into the bean that
                // PayUtils.wxPay expects.
                if (1 == payType) {
                    WXPayResultBean wxPayResultBean = new WXPayResultBean();
                    wxPayResultBean.setAppid(data.getWx_data().getAppid());
                    wxPayResultBean.setPartnerid(data.getWx_data().getPartnerid());
                    wxPayResultBean.setPrepayid(data.getWx_data().getPrepayid());
                    wxPayResultBean.setPackageX(data.getWx_data().getPackageX());
                    wxPayResultBean.setNoncestr(data.getWx_data().getNoncestr());
                    wxPayResultBean.setTimestamp(data.getWx_data().getTimestamp());
                    wxPayResultBean.setSign(data.getWx_data().getSign());
                    PayUtils.wxPay(ConfirmOrderTopActivity.this, wxPayResultBean);
                } else if (2 == payType) {
                    payWithAlipay(data);
                } else if (3 == payType) {

                }
                // Leaves the screen right after the payment client is started, whatever the
                // payType.
                goBack();
            }
        });
    }

    /**
     * A null result keeps the previous candidate list rather than clearing it.
     */
    private void setPersons(List<PersonBean> persons) {
        if (persons != null) {
            this.persons = persons;
        }
    }

    /**
     * Handles the server's reply to createOrder. A free order or offline payment needs no online
     * step, so both just leave. WeChat or Alipay continue with submitPayment, whose result lands
     * in the payInfo observer.
     */
    private void handleOrder(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        String orderId = orderBean.getOrder_id();
        if (orderBean.getIs_free().equals("1")) {
            goBack();
        } else if (payType == 3) {
            goBack();
        } else {
            eduViewModel.submitPayment(orderId, payType + "", "", "", "");
        }
    }

    /**
     * Stores the reply for the free-course check in onClick, then fills the title, unit price and
     * total price labels.
     */
    private void showCourseInfo(CourseConfirmOrderBean courseOrder) {
        if (courseOrder == null) {
            return;
        }
        this.courseOrder = courseOrder;
        mBinding.tvThree.setText(courseOrder.getCourse_data().getCourseTitle());
        mBinding.tvTwo.setText(courseOrder.getUnit_price());
        mBinding.tvOne.setText(courseOrder.getTotal_price());
        // For a free course and a member of type 4, 5 or 6, this hides the payment-method list
        // together with its heading and divider.
        if (courseOrder.getCourse_data().getCourseIsFree().equals("1") && isMember == 1 && (memberType == 4 || memberType == 5 || memberType == 6)) {
            mBinding.tvFour.setVisibility(View.GONE);
            mBinding.dividerView.setVisibility(View.GONE);
            mBinding.secondListView.setVisibility(View.GONE);
        }
        // Only the else branch does work. Non-members and member types 1 to 3 see one attendee
        // row, built from the server's user_data with the mobile taken from the logged-in account.
        if (isMember == 1 && memberType != 1 && memberType != 2 && memberType != 3) {
        } else {
            if (courseOrder.getUser_data() != null) {
                CourseConfirmOrderBean.UserDataBean userData = courseOrder.getUser_data();
                List<PersonBean> data = new ArrayList<>();
                UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                PersonBean bean = new PersonBean(userData.getUser_id(), userData.getNick_name(), userInfoBean.getMobile(), "", "");
                data.add(bean);
                mBinding.listView.setVisibility(View.VISIBLE);
                personAdapter.setNewData(data);
            }
        }
        // Replaced on every response, including the reload that follows the attendee picker.
        // Placing an order therefore uses the list from the most recent response.
        participants = courseOrder.getParticipant();

    }

    /**
     * Shows the picker's selection, then reloads the confirm order with the chosen user ids, so
     * the summary and participants are refreshed from the response.
     */
    private void onParticipantsChosen(List<PersonBean> persons, List<PersonBean> selected, int memberLimitNum) {
        this.persons = persons;
        mBinding.listView.setVisibility(memberLimitNum > 0 ? View.VISIBLE : View.GONE);
        personAdapter.setNewData(selected);
        String userIds = "";
        // Joins the ids of checked rows with commas. For example, two rows with ids 7 and 9, both
        // checked, give "7,9".
        for (int i = 0; i < personAdapter.getData().size(); i++) {
            if (personAdapter.getData().get(i).isCheck()) {
                if (i != personAdapter.getData().size() - 1) {
                    userIds = userIds + personAdapter.getData().get(i).getUser_id() + ",";
                } else {
                    userIds = userIds + personAdapter.getData().get(i).getUser_id();
                }
            }
        }
        mViewModel.loadConfirmOrder(1, courseId, userIds);

    }

    @Override
    public void initView(Bundle savedState) {
        // courseId comes from the "id" extra written by start().
        courseId = getIntent().getStringExtra("id");
        isMember = getIntent().getIntExtra("isMember", 0);
        memberType = getIntent().getIntExtra("memberType", 0);
        // Created here, before observeViewModel, which observes its payInfo.
        eduViewModel = new EduViewModel();
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // Registers the @Subscribe methods for "PayStatus" and "PayHelpBean"; onDestroy
        // unregisters them.
        RxBus.get().register(this);
        observeViewModel();
        mViewModel.loadExtendUsers("1", courseId);
        mViewModel.loadConfirmOrder(1, courseId, "");
        initAdapters();
        initListener();
    }

    /**
     * personAdapter starts with the logged-in user as the only attendee. For memberType 4, 5 or 6,
     * the tvFive prompt is shown instead and the list starts empty.
     */
    public final void initAdapters() {
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new PersonAdapter();
        mBinding.listView.setAdapter(personAdapter);

        if (memberType == 4 || memberType == 5 || memberType == 6) {
            mBinding.tvFive.setVisibility(View.VISIBLE);
        } else {
            UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
            if (userInfoBean != null) {
                List<PersonBean> data = new ArrayList<>();
                PersonBean bean = new PersonBean();
                // Integer.parseInt throws NumberFormatException if the account's user id is not a
                // plain integer string.
                bean.setUser_id(Integer.parseInt(userInfoBean.getUser_id()));
                bean.setNick_name(userInfoBean.getNick_name());
                bean.setMobile(userInfoBean.getMobile());
                data.add(bean);
                personAdapter.setNewData(data);
            }
        }

        initTabs();
        tabAdapter = new TabSelectAdapter();
        mBinding.secondListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.secondListView.setAdapter(tabAdapter);
        tabAdapter.setNewData(tabs);
    }

    /**
     * Builds one tab per payMethodNames entry and takes the icon at the same index of payIconIds2,
     * so that array must be at least as long. Only the first tab starts selected.
     */
    public final void initTabs() {
        tabs = new ArrayList<>();
        for (int i = 0; i < AppConstants.payMethodNames.length; i++) {
            TabBean bean = new TabBean();
            bean.setName(AppConstants.payMethodNames[i]);
            bean.setLocalImageSel(AppConstants.payIconIds2[i]);
            if (i == 0) {
                bean.setSelect(true);
            }
            tabs.add(bean);
        }
    }

    public final void initListener() {
        tabAdapter.setOnItemClickListener((adapter, itemView, position) -> selectTab(adapter, itemView, position));
    }

    /**
     * Keeps a single selection: it clears every tab, marks the tapped one and redraws the whole
     * list.
     */
    private void selectTab(BaseQuickAdapter adapter, View itemView, int position) {
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            ((TabBean) tabAdapter.getData().get(i)).setSelect(false);
        }
        ((TabBean) tabAdapter.getData().get(position)).setSelect(true);
        tabIndex = position;
        tabAdapter.notifyDataSetChanged();
    }

    @SingleClick
    @OnClick({R.id.countText, R.id.placeOrderText, R.id.countText})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.countText) {
            UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
            // The picker needs candidates from loadExtendUsers; with none, it only shows a toast.
            if (this.persons == null || this.persons.size() == 0) {
                toast("暂无人员");
                return;
            }
            // Only member types 3 to 6 open the picker; other types get no response after the
            // empty-list check passes.
            if (memberType == 3 || memberType == 4 || memberType == 5 || memberType == 6) {
                new PersonSelectDialog2(this, persons, userInfoBean.getMember_limit_num()).setOnSelectListener((persons, selected, memberLimitNum) -> onParticipantsChosen(persons, selected, memberLimitNum))
                        .show();
            }
        } else if (id == R.id.placeOrderText) {
            // While the tvFive prompt shows, an empty attendee list blocks ordering. The next
            // check also requires participants from the server.
            if (personAdapter.getData().size() == 0  && mBinding.tvFive.getVisibility() == View.VISIBLE) {
                toast("请选择参会人!");
                return;
            }
            if (participants == null || participants.isEmpty()) {
                toast("请选择参会人!");
                return;
            }
            // Comma-joined ids of all participants; for example, ids 3, 8 and 12 give "3,8,12".
            String userIds = "";
            for (int i = 0; i < participants.size(); i++) {
                if (i != participants.size() - 1) {
                    userIds = userIds + participants.get(i).getUser_id() + ",";
                } else {
                    userIds = userIds + participants.get(i).getUser_id();
                }
            }

            // Maps tab position to payType: 0 becomes 1, 1 becomes 2, and 2 becomes 3. Any other
            // position leaves payType as it was.
            switch (tabIndex) {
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
            //0元支付
            if (courseOrder != null && courseOrder.getCourse_data().getCourseIsFree().equals("1")) {
                // A free course always creates a new order, even when orderId is set, and skips
                // the offline and online branches below. The reply goes to handleOrder.
                mViewModel.createOrder(payType, courseId, userIds,participants.get(0).getNick_name(),participants.get(0).getMobile(),participants.get(0).getCompany());
                return;
            }
            // Offline payment opens OfflinePaymentActivity with the joined ids and the first
            // participant, and passes orderId along when one exists.
            if (payType == 3) {
                if (TextUtils.isEmpty(orderId)) {
                    OfflinePaymentActivity.startWithCourse(this, false, false, courseId, userIds, participants.get(0));
                } else {
                    OfflinePaymentActivity.startWithCourseAndOrder(this, false, false, courseId, userIds, participants.get(0), orderId);
                }
            } else {
                showLoading();
                if (TextUtils.isEmpty(orderId)) {
                    // For a new order, the reply reaches handleOrder, which calls submitPayment.
                    // With an existing orderId, the code goes straight to submitPayment and then
                    // to the payInfo observer.
                    mViewModel.createOrder(payType, courseId, userIds,participants.get(0).getNick_name(),participants.get(0).getMobile(),participants.get(0).getCompany());
                } else {
                    eduViewModel.submitPayment(orderId, payType + "", "", "", "");
                }
            }
        }
    }

    /**
     * Closes the screen when "success" is posted under "PayStatus", as the Alipay handler below
     * does. Any other value is ignored, and the value must not be null.
     */
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String success) {
        if (success.equals("success")) {
            onBackPressed();
        }
    }

    public final void goBack() {
        onBackPressed();
    }


    /**
     * Does nothing for a null result. Otherwise PayUtils.aliPay receives ali_data and the handler,
     * which turns message 0 into a PayResult.
     */
    public final void payWithAlipay(ToPayBean result) {
        if (result == null) {
            return;
        }
        // Bound to the calling thread's looper. It handles only what == 0, and expects msg.obj to
        // be a Map of result fields.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Posting "success" makes clickSignin(String) above close this screen.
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
        PayUtils.aliPay(this, result.getAli_data(), mHandler);
    }

    /**
     * Builds an offline-payment order (pay_type 3) from the posted proof: the image, the payment
     * type and its free-text alternative.
     */
    @Subscribe(tags = @Tag("PayHelpBean"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(OfflinePaymentHelpBean helpBean) {
        Params params = Params.newParams();
        params.add("pay_type", 3);
        params.add("extend_id",courseId);

        params.add("payment_img",helpBean.getPayment_img());
        params.add("payment_type",helpBean.getPayment_type());
        params.add("payment_type_other",helpBean.getPayment_type_other());

        // Uses the same condition as the empty branch in showCourseInfo. Members outside types 1
        // to 3 send every participant id. Everyone else sends the first participant's name, mobile
        // and company, each only when non-empty.
        if (isMember == 1 && memberType != 1 && memberType != 2 && memberType != 3) {
            String userIds = "";
            for (int i = 0; i < participants.size(); i++) {
                if (i != participants.size() - 1) {
                    userIds = userIds + participants.get(i).getUser_id() + ",";
                } else {
                    userIds = userIds + participants.get(i).getUser_id();
                }
            }
            params.add("user_ids",userIds);
        } else {
            // participants must be non-empty here, or get(0) throws.
            String name = participants.get(0).getNick_name();
            if (!TextUtils.isEmpty(name)){
                params.add("nick_name",name);
            }
            String mobile = participants.get(0).getMobile();
            if (!TextUtils.isEmpty(mobile)){
                params.add("mobile",mobile);
            }
            String company = participants.get(0).getCompany();
            if (!TextUtils.isEmpty(company)){
                params.add("company",company);
            }
        }



        showLoading();
        mViewModel.submitOrder(params);

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no bus event is delivered to the destroyed
        // activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
