/*
 * Shows a year-filtered, paged list of courses, lets the user tick courses to buy, and turns that
 * selection into an order and a payment. Data arrives through EduViewModel's chosenCourses
 * LiveData and fills the year strip and the course adapter. updateTotalPrice rebuilds the id
 * string and the total from the adapter's select flags after every change. Submitting opens
 * PayTypeDialog, which records payType and asks the view model to create an order. The orderInfo
 * observer then reloads the list (free order), opens offline payment, or requests payment data,
 * and the payInfo observer passes that data to WeChat or Alipay; a "PayStatus" RxBus event with
 * "success" makes clickSignin reload the list.
 */
package com.elvatro.user.app.ui.fragment.home.edu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.ChoosingCourseesBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.course.OnlineCourseDetailActivity;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.ChoosingCourseAdapter;
import app.adapter.YearAdapter;
import app.databinding.CheckListBinding;
import app.ui.dialog.PayTypeDialog;
import app.ui.helper.PayUtils;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EducationCourseFragment extends BaseFragment<CheckListBinding, EduViewModel> {


    public YearAdapter yearAdapter;
    public ChoosingCourseAdapter courseAdapter;
    /**
     * Comma-joined ids of the selected courses, rebuilt by updateTotalPrice; it is null until that
     * first runs, and the submit check treats null and empty alike as nothing selected.
     */
    public String selectedCourseIds;
    public List<ChoosingCourseesBean.Years> years = new ArrayList<>();
    /**
     * Reset to 1 on pull-to-refresh or a year change and incremented on load-more; the
     * chosenCourses observer replaces the list when it is 1 and appends otherwise.
     */
    public int pageNo = 1; //页码
    /**
     * Empty means the "全部" (all years) entry is chosen; otherwise it holds the year string passed
     * to loadChosenCourses.
     */
    public String selectedYear = "";

    //类型
    public int payType = 0;


    //支付宝支付结果消息
    private static final int SDK_PAY_FLAG = 0;
    private static final String PS_PayStatus = "PayStatus";

    //点击按钮
    @SingleClick
    @OnClick({R.id.text_submit, R.id.check_box})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check_box) {
            // 全选 全取消
            boolean isChecked = binding.checkBox.isChecked();
            // Select-all only touches rows whose is_buy is not "1", so bought rows keep whatever
            // flag they had.
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (!courseAdapter.getData().get(i).getIs_buy().equals("1")) {
                    if (isChecked) {
                        courseAdapter.getData().get(i).setSelect(true);
                    } else {
                        courseAdapter.getData().get(i).setSelect(false);
                    }
                }
            }
            courseAdapter.notifyDataSetChanged();
            // Recomputes selectedCourseIds as well as the total; without it, submit would send the
            // ids from before the toggle.
            updateTotalPrice();

        } else if (id == R.id.text_submit) {
            // 立即选学
            if (TextUtils.isEmpty(selectedCourseIds)) {
                ToastUtils.showShort("请选择要购买的课程");
                return;
            }
            // The listener maps the dialog's string to payType 1 (wechat), 2 (alipay) or 3
            // (offlinepay); an unknown string leaves the previous payType, and createOrder is
            // called in every case.
            PayTypeDialog dialog = new PayTypeDialog(getActivity()).setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                @Override
                public void onPayTypeSelected(String type) {
                    if (type.equals("wechat")) {
                        payType = 1;
                    } else if (type.equals("alipay")) {
                        payType = 2;
                    }else if (type.equals("offlinepay")) {
                        payType = 3;
                    }

                    //选完支付类型后，请求网络先创建订单，再发起支付
                    viewModel.createOrder(selectedCourseIds);
                }
            });
            dialog.show();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, here the payInfo
     * observer's thread. It only reacts to messages whose what is SDK_PAY_FLAG and turns the
     * result into a toast and a PayStatus event.
     */
    public final void payByAlipay(ToPayBean payInfo) {
        if (payInfo == null) {
            return;
        }
        Handler mHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // "success" makes clickSignin reload the course list; "fail" is also
                            // posted, but clickSignin ignores it.
                            RxBus.get().post(PS_PayStatus, "success");
                            toast("支付成功");
                        } else {
                            RxBus.get().post(PS_PayStatus, "fail");
                            toast("支付失败");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        PayUtils.aliPay(getActivity(), payInfo.getAli_data(), mHandler);
    }

    /**
     * Order matters: initListViews creates courseAdapter, which the observers and updateTotalPrice
     * use, so it must run before observeViewModel and before any data can arrive.
     */
    public void initView(Bundle savedInstanceState) {
        initListViews();
        observeViewModel();
        loadCourses();
    }


    /**
     * Adds getCoursePrice, parsed with Double.valueOf, for each selected item and joins their
     * course ids with commas. Example: selected items priced "12.5" (id 7) and "30" (id 9) give a
     * total of 42.5, rounded to two places and shown as the formatted price, and ids "7,9". A
     * price that is not numeric makes Double.valueOf throw NumberFormatException.
     */
    public final void updateTotalPrice() {
        selectedCourseIds = "";
        double totalPrice = 0.0;
        for (int i = 0; i < courseAdapter.getData().size(); i++) {
            ChoosingCourseesBean.CourseRes.Data item = courseAdapter.getData().get(i);

            if (item.isSelect()) {
                Double ss = Double.valueOf(item.getCoursePrice());
                totalPrice += ss;

                if (TextUtils.isEmpty(selectedCourseIds)) {
                    selectedCourseIds = item.getCourseId();
                } else {
                    selectedCourseIds += ("," + item.getCourseId());
                }
            }
        }
        binding.textC.setText("总计: ￥" + NumberUtil.formatTwoDecimals(NumberUtil.round(totalPrice, 2, true).doubleValue()));
    }

    public final void onCourseItemClick(BaseQuickAdapter adapter, int position) {
        // is_buy 为 2 时可选课，其余进入课程详情
        if (courseAdapter.getData().get(position).getIs_buy().equals("2")) {
            boolean isChecked = courseAdapter.getData().get(position).isSelect();
            if (isChecked) {
                courseAdapter.getData().get(position).setSelect(false);
                // Unticking a row also clears the select-all box at once; the loop below
                // recomputes it either way.
                binding.checkBox.setChecked(false);
            } else {
                courseAdapter.getData().get(position).setSelect(true);
            }
            courseAdapter.notifyDataSetChanged();
            updateTotalPrice();
            // 判断点击child时，所有子布局是否都点击，并显示全选框
            boolean allchecked = true;
            // allchecked stays true only if every is_buy "2" row is selected; with no such rows it
            // stays true and the box is ticked.
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getIs_buy().equals("2")) {
                    if (!courseAdapter.getData().get(i).isSelect()) {
                        allchecked = false;
                    }
                }
            }
            binding.checkBox.setChecked(allchecked);

        } else {
            ChoosingCourseesBean.CourseRes.Data item = courseAdapter.getData().get(position);
            // Any row whose is_buy is not "2" opens its detail page with its course id and order
            // id instead of toggling.
            OnlineCourseDetailActivity.start(getContext(), item.getCourseId(), item.getOrder_id());
        }
    }

    public final void loadCourses() {
        // Always requests with the current pageNo and selectedYear; the null middle argument is
        // sent unchanged on every call.
        viewModel.loadChosenCourses(pageNo, null, selectedYear);
    }

    /**
     * Runs on every chosenCourses emission, including load-more pages, and each time builds a new
     * YearAdapter over the list it is given. A null list throws at the add below.
     */
    public void setupYears(List<ChoosingCourseesBean.Years> resultyears) {
        ChoosingCourseesBean.Years years = new ChoosingCourseesBean.Years();
        years.setYear("全部");
        if (TextUtils.isEmpty(selectedYear)) {
            years.setSelected(true);
        } else {
            // 选中重新加载时，是哪一年
            for (int i = 0; i < resultyears.size(); i++) {
                if (selectedYear.equals(resultyears.get(i).getYear())) {
                    resultyears.get(i).setSelected(true);
                }
            }
        }
        // The list passed in is changed in place: the synthetic "全部" entry goes in at index 0, so
        // in the click handler position 0 always means all years.
        resultyears.add(0, years);

        yearAdapter = new YearAdapter();
        binding.recyclerA.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped one is set.
                for (int i = 0; i < yearAdapter.getData().size(); i++) {
                    yearAdapter.getData().get(i).setSelected(false);
                }
                yearAdapter.getData().get(position).setSelected(true);

                // Back to page 1 so the observer replaces the list rather than appending the new
                // year's courses to the old ones.
                pageNo = 1;

                if (position == 0) {
                    // 全部
                    selectedYear = "";
                    viewModel.loadChosenCourses(pageNo, null, selectedYear);
                } else {
                    selectedYear = yearAdapter.getData().get(position).getYear();
                    viewModel.loadChosenCourses(pageNo, null, selectedYear);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.recyclerA.setAdapter(yearAdapter);

        yearAdapter.setNewData(resultyears);
    }


    //适配器
    public void initListViews() {
        //refreshLayout
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //底部刷新监听
                pageNo++;
                // pageNo is raised before loading so the observer sees a value above 1 and
                // appends.
                loadCourses();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //顶部刷新监听
                pageNo = 1;
                // Resetting pageNo to 1 makes the observer replace the data and recompute the
                // total.
                loadCourses();

            }
        });

        //recyclerview
        courseAdapter = new ChoosingCourseAdapter();
        binding.recyclerB.setLayoutManager(new LinearLayoutManager(getContext()));
        // Whole-row clicks and child-view clicks both go to onCourseItemClick, so tapping a child
        // behaves like tapping the row.
        courseAdapter.setOnItemClickListener(this::onItemClick);
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.recyclerB.setAdapter(courseAdapter);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onCourseItemClick(adapter, position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onCourseItemClick(adapter, position);
    }


    public final void observeViewModel() {
        //已经选完的课程
        viewModel.chosenCourses.observe(getViewLifecycleOwner(), new Observer<ChoosingCourseesBean>() {
            @Override
            public void onChanged(ChoosingCourseesBean result) {
                // Both refresh indicators are stopped before the null check, so a null result
                // still ends the spinner.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result == null) return;


                // 必读
                ChoosingCourseesBean.MustRead mustRead = result.getMustRead();
                if (mustRead != null) {
                    binding.textE.setText(mustRead.getAllocationName());
                    binding.textA.setText(mustRead.getAllocationContent());
                }

                // 年份
                setupYears(result.getYears());

                // 课程
                ChoosingCourseesBean.CourseRes courseRes = result.getCourseRes();
                if (courseRes != null) {
                    if (courseRes.getData() != null) {
                        // Page 1 replaces the data, and the total is recomputed because the
                        // earlier selection is gone. Later pages are only appended; the total
                        // changes on the next selection change.
                        if (pageNo == 1) {
                            courseAdapter.setNewData(result.getCourseRes().getData());
                            updateTotalPrice();
                        } else {
                            courseAdapter.addData(result.getCourseRes().getData());
                        }
                    }
                }
            }
        });

        // 选择支付
        viewModel.payInfo.observe(getViewLifecycleOwner(), new Observer<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean orderParams) {

                if (orderParams == null) return;

                // payType 3 has no branch here because offline orders go to OfflinePaymentActivity
                // and never call submitPayment.
                if (1 == payType) {
                    // 微信支付
                    WXPayResultBean params = new WXPayResultBean();
                    // Copies each wx_data field into a WXPayResultBean for PayUtils.wxPay;
                    // getWx_data() is dereferenced on every line, so it must not be null when
                    // payType is 1.
                    params.setAppid(orderParams.getWx_data().getAppid());
                    params.setPartnerid(orderParams.getWx_data().getPartnerid());
                    params.setPrepayid(orderParams.getWx_data().getPrepayid());
                    params.setPackageX(orderParams.getWx_data().getPackageX());
                    params.setNoncestr(orderParams.getWx_data().getNoncestr());
                    params.setTimestamp(orderParams.getWx_data().getTimestamp());
                    params.setSign(orderParams.getWx_data().getSign());
                    PayUtils.wxPay(getActivity(), params);


                } else if (2 == payType) {
                    // 支付宝支付
                    payByAlipay(orderParams);
                }
            }
        });

        // 创建订单
        viewModel.orderInfo.observe(getViewLifecycleOwner(), new Observer<OrderBean>() {
            @Override
            public void onChanged(OrderBean orderInfo) {
                if (orderInfo == null) return;

                // A free order needs no payment. Passing "success" to clickSignin reloads the
                // list.
                if (orderInfo.getIs_free().equals("1")) {
                    //免费订单
                    ToastUtils.showShort("免费订单提交成功");
                    clickSignin("success");
                } else {
                    // Offline payment opens OfflinePaymentActivity with the order id. Otherwise
                    // submitPayment sends payType as a string, such as "2" for Alipay, plus three
                    // empty strings, and its answer comes back through payInfo.
                    if (3 == payType) {
                        // 线下支付
                        OfflinePaymentActivity.startWithOrderId(getActivity(),orderInfo.getOrder_id());
                    } else {
                        viewModel.submitPayment(orderInfo.getOrder_id(), payType + "", "", "", "");
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.check_list;
    }


    /**
     * Runs on the main thread for every "PayStatus" event and is also called directly for free
     * orders; only "success" reloads, using the current pageNo and selectedYear.
     */
    @Subscribe(tags = @Tag("PayStatus"), thread = EventThread.MAIN_THREAD)
    public void clickSignin(String msg) {
        if (msg.equals("success")) {
            loadCourses();
        }
    }

}
