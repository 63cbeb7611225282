/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh. The fragment also
 * registers on LearnEventBus as an OrderEvents tab listener, so other code can ask a tab to
 * reload. Refresh, load-more and tab events set pageNum and call loadOrders. The view model
 * answers through the orderList LiveData, handled in onOrdersLoaded. Row clicks route by the
 * order's extend type to course, expert-class or live-room screens. A true value on cancelResult
 * broadcasts reloads for tabs 0 to 2. Registration happens in initView and is undone in
 * onDestroyView.
 */
package app.ui.fragment.list;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.ui.activity.course.ExpertsClassDetailActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderDetailsActivity;
import com.elvatro.user.app.viewmodel.mine.MyOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.OrderListAdapter;
import app.databinding.ListRefreshBinding2;
import app.permission.PermissionHelper;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import app.ui.helper.TimeUtils;
import app.util.event.LearnEventBus;
import app.util.event.OrderEvents;
import app.util2.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<ListRefreshBinding2, MyOrderViewModel> implements OrderEvents.TabListener {


    public OrderListAdapter adapter;

    public int pageNum = 1;
    public int tabType = 0;
    /**
     * Created in initView from the host activity. hasPermission needs it before any live room is
     * entered.
     */
    public PermissionHelper permissionHelper;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_order;
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadOrders();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadOrders();
    }

    /**
     * Extend types "1" and "2" open course detail. Types "3" and "8" open the expert class,
     * passing the extend id for both arguments. Type "7" enters the live room only when
     * room_status is 1. Other types do nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        GetOrderListBean bean = this.adapter.getData().get(position);

        String extendType = bean.getExtend_type();
        if (extendType.equals("1") || extendType.equals("2")) {
            GoldCourseDetailActivity.launch(getContext(), bean.getExtend_id());
        } else if (extendType.equals("3")||extendType.equals("8")) {
            // 进入专家观看页面
            ExpertsClassDetailActivity.launch(getContext(), bean.getExtend_id(), bean.getExtend_id());
        } else if (extendType.equals("7")) {
            //判断直播状态, 是否进入直播间
            if (bean.getSonOrderList().getRoom_status()==1){
                enterLiveRoom(bean);
            }else {
                toast("直播已关闭");
            }
        }
    }


    /**
     * comment_text opens the comment area: tab index 3 for course types, or the comment flag for
     * expert types. like_text shows loading and requests the order detail; the indicator is
     * dismissed by onOrdersLoaded or onPaymentResult. rl_item_cl opens the order details with its
     * status.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GetOrderListBean bean = this.adapter.getData().get(position);

        String orderId = bean.getOrder_id();
        switch (view.getId()) {
            case R.id.comment_text: {
                String extendType = bean.getExtend_type();
                if (extendType.equals("1") || extendType.equals("2")) {
                    GoldCourseDetailActivity.launchWithTab(getContext(), bean.getExtend_id(), 3);
                } else if (extendType.equals("3")||extendType.equals("8")) {
                    ExpertsClassDetailActivity.launchWithComment(getContext(), bean.getExtend_id(),bean.getExtend_id(),true);

                }
            }
            break;
            case R.id.like_text: {

                showLoading();
                viewModel.loadOrderDetail(orderId);
            }

            break;

            case R.id.rl_item_cl: {
                MyOrderDetailsActivity.start(getContext(), orderId,bean.getOrder_status());
            }

            break;
        }

    }

    private void onOrdersLoaded(List<GetOrderListBean> value) {
        dismissLoading();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A null or empty result is replaced by an empty list, so RefreshHelper is still called
        // for this page. For example, null on page 1 passes an empty list with pageNum 1.
        if (value != null && value.size() > 0) {
            RefreshHelper.handleListResult(pageNum, value, adapter, binding.refreshLayout);
        } else {
            List<GetOrderListBean> items = new ArrayList<>();
            RefreshHelper.handleListResult(pageNum, items, adapter, binding.refreshLayout);
        }

    }

    /**
     * Receives values from cancelResult. True broadcasts refresh events for tabs 0, 1 and 2, so
     * every registered order tab, this one included, reloads from page 1 in onTabSelected.
     */
    private void onPaymentResult(Boolean success) {
        dismissLoading();
        if (success) {
            //刷新界面
            OrderEvents.refreshTab(0);
            OrderEvents.refreshTab(1);
            OrderEvents.refreshTab(2);
        }
    }


    public static OrderListFragment newInstance(int tabType) {
        OrderListFragment tabFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabType);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }



    /**
     * roomRole becomes 1 when isLaterDay(now, course start time) is true, otherwise 0. If that
     * check throws, the role stays 0. Entry is then gated on hasPermission.
     */
    public final void enterLiveRoom(GetOrderListBean param) {
        int roomRole = 0;
        TimeUtils timeUtils = TimeUtils.getInstance();
        try {
            boolean laterDay = timeUtils.isLaterDay(timeUtils.now(), param.getSonOrderList().getCourse_start_time());
            roomRole = laterDay ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (hasPermission()) {
            LiveDetailActivity.start(getContext(), roomRole, param.getExtend_id());
        } else {
            AppHelper.showToast(getActivity(), "请授予相关权限!!!");
        }
    }

    /**
     * 是否已经授予权限
     */
    public final boolean hasPermission() {
        // Below API 23 the check is skipped and the method returns true, because runtime
        // permissions start at that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionHelper.hasPermissions()) {
                return false;
            }
        }
        return true;
    }



    /**
     * Every registered instance receives the event; only the fragment whose own tab matches
     * reloads, restarting at page 1.
     */
    @Override
    public void onTabSelected(int tabType) {
        if (this.tabType == tabType) {
            pageNum = 1;
            loadOrders();
        }
    }

    public final void loadOrders() {
        viewModel.loadOrderList(tabType, String.valueOf(pageNum));
    }


    public final void initRecycler() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new OrderListAdapter();
        binding.listView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyViewWithTip(getContext(), binding.listView, R.drawable.empty_image_order, "暂无订单"));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabType = getArguments().getInt("position");

        permissionHelper = new PermissionHelper(getActivity());
        // Registration must be matched by the unregister in onDestroyView so events stop reaching
        // a fragment whose view is gone.
        LearnEventBus.register(OrderEvents.TabListener.class, this);

        initRecycler();
        observeViewModel();
        // Called last, after the listeners and observers are in place, so the refresh it triggers
        // runs onRefresh and its result is delivered.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {

        LearnEventBus.unregister(OrderEvents.TabListener.class, this);

        super.onDestroyView();
    }

    /**
     * 监听数据回调
     */
    public final void observeViewModel() {

        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed, even though the fragment may survive.
        viewModel.orderList.observe(getViewLifecycleOwner(), getOrderListBeans -> onOrdersLoaded(getOrderListBeans));

        viewModel.cancelResult.observe(getViewLifecycleOwner(), result -> onPaymentResult(result));
    }


}
