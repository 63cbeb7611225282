/*
 * Shows a paged, pull-to-refresh list of notifications filtered by a source-type string and a
 * search keyword. The source types come from fragmentType: type 1 sends "1" and any other type
 * sends "2,3". initView reads the argument, builds the list and its listeners, subscribes to three
 * view model results (the page of items, mark-read success, delete success) and then requests page
 * 1. A tap on an item marks it read if needed and opens a screen chosen by the item's template id
 * or source. A long press offers deletion, but only for type 0. The tapped or pressed index is
 * stored in readPosition or removePosition before the request and read back when the matching
 * success value arrives, so the adapter's list has to keep the same order until then.
 */
package app.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetNotificationBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveListActivity;
import com.elvatro.user.app.ui.activity.home.MemberDetailsActivity;
import com.elvatro.user.app.ui.activity.home.NewsEarlyCarActivity;
import com.elvatro.user.app.ui.activity.home.NoticeDetailsActivity;
import com.elvatro.user.app.ui.activity.home.recruit.RecruitDetailActivity;
import com.elvatro.user.app.viewmodel.home.MsgNotifyListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.NotificationAdapter;
import app.databinding.RefreshRecyclerBinding5;
import app.permission.PermissionHelper;
import app.ui.dialog.SinglePopup;
import app.ui.helper.RefreshHelper;
import app.util2.AppHelper;
import app.widget.ItemViewFactory;
import app.util.ListUtils;

import java.util.List;

public class MsgNotifyListFragment extends BaseFragment<RefreshRecyclerBinding5, MsgNotifyListViewModel> {

    public NotificationAdapter adapter;
    /**
     * Set from the "fragmentType" argument and changed again by applyFilter. Only 0 enables the
     * long-press delete menu and the content_layout detail screens.
     */
    public int fragmentType = 0;
    public PermissionHelper permissionHelper;
    /**
     * Passed as the first argument of loadNotifications; derived from fragmentType in both
     * initView and applyFilter.
     */
    public String sourceTypes = "";
    public String keyword = "";
    /**
     * One-based page number, sent as a string. Refresh and applyFilter reset it to 1, and
     * load-more increments it. The same value is passed to RefreshHelper when the result arrives.
     */
    public int page = 1;
    /**
     * Index of the item whose mark-read request is in flight; -1 until the first unread item is
     * tapped. It is read back in markItemRead.
     */
    public int readPosition = -1;
    /**
     * Index of the item chosen for deletion from the long-press menu; -1 until then. It is read
     * back in removeItem.
     */
    public int removePosition = -1;

    /**
     * Builds and returns a separate fragment rather than configuring this one. The bundle it sets
     * is required, because initView reads "fragmentType" from getArguments().
     */
    public MsgNotifyListFragment newInstance(int fragmentType) {

        MsgNotifyListFragment fragment = new MsgNotifyListFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // getArguments() is null when the fragment was not created through newInstance, and this
        // call would then throw.
        fragmentType = getArguments().getInt("fragmentType");
        if (fragmentType == 1) {
            sourceTypes = "1";
        } else {
            sourceTypes = "2,3";
        }
        permissionHelper = new PermissionHelper(getActivity());

        // The adapter has to exist before observers are attached, because showList hands results
        // to it; loading comes last so that the first result already has a subscriber.
        setupRecyclerView();

        observeData();

        loadData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.refresh_recycler_5;
    }


    public final void setupRecyclerView() {
        adapter = new NotificationAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever its data list is empty, including after the last item is
        // deleted.
        adapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "暂无消息", R.drawable.ic_no_message, null));

        // Registered once at setup, so a later applyFilter that changes fragmentType does not add
        // or remove this menu.
        if (fragmentType == 0) {
            adapter.setOnItemLongClickListener((adapter, view, position) -> showItemMenu(adapter, view, position));
        }

        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClicked(adapter, view, position));

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The two pull gestures clear the view model's isShowLoading flag before loading;
                // initView and applyFilter leave it as it is.
                viewModel.isShowLoading = false;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                viewModel.isShowLoading = false;
                loadData();
            }
        });
    }

    /**
     * Re-derives sourceTypes the same way as initView: type 1 gives "1", and for example type 2
     * gives "2,3". Paging restarts from page 1 with the new keyword.
     */
    public void applyFilter(String searchText, int type) {
        keyword = searchText;
        fragmentType = type;
        if (fragmentType == 1) {
            sourceTypes = "1";
        } else {
            sourceTypes = "2,3";
        }
        page = 1;
        loadData();
    }

    public final void loadData() {
        viewModel.loadNotifications(sourceTypes, keyword, page + "");
    }

    public final void observeData() {
        // Observers are bound to the fragment's lifecycle (this), not to its view, which is why
        // showList checks binding first.
        viewModel.notifications.observe(this, list -> {
            showList(list);
        });

        viewModel.clearSuccess.observe(this, success -> {
            markItemRead(success);
        });

        viewModel.deleteSuccess.observe(this, success -> {
            removeItem(success);
        });
    }

    private void showList(List list) {
        if (binding != null) {
            RefreshHelper.handleListResult(page, list, adapter, binding.smartRefreshLayout);
        }
    }

    /**
     * Index 0 is the only option acted on; it deletes the pressed item by id. The list changes
     * later, in removeItem, once deleteSuccess reports true.
     */
    private boolean showItemMenu(BaseQuickAdapter quickAdapter, View view, int position) {
        SinglePopup singlePopup = new SinglePopup(getContext());
        singlePopup.setBackgroundDrawable(new BitmapDrawable());
        singlePopup.setOnOptionListener(new SinglePopup.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                if (index == 0) {
                    removePosition = position;
                    viewModel.deleteNotification(adapter.getItem(position).getId());
                }
            }

        });
        singlePopup.setFocusable(true); // 可以获取焦点
        // The popup is anchored under the row's clearMsg view and raised by a third of that view's
        // height, run through dp2px. For example, a height of 60 gives 60 / 3 = 20 by integer
        // division, then -dp2px(20).
        singlePopup.showAsDropDown(view.findViewById(R.id.clearMsg), 0, -ListUtils.dp2px(getContext(), view.findViewById(R.id.clearMsg).getHeight() / 3), Gravity.CENTER);
        // Returns false from the long-click handler for every press.
        return false;
    }

    private void onItemChildClicked(BaseQuickAdapter quickAdapter, View view, int position) {
        // An is_read value of "2" is treated as unread and gets a mark-read request; markItemRead
        // later sets it to "1". This runs for any child click, before the navigation below.
        if (adapter.getItem(position).getIs_read().equals("2")) {
            readPosition = position;
            viewModel.clearNotifications(adapter.getItem(position).getId());
        }

        switch (view.getId()) {
            case R.id.template_layout:
                GetNotificationBean noticeInfo = (GetNotificationBean) adapter.getData().get(position);
                String mTemplate_id = noticeInfo.getTemplate_id();
                String mJump_id = noticeInfo.getJump_id();
                // Template ids select the destination screen. Both 10 and 30 pass the notification
                // text, and 50, 80, 90 and 100 pass jump_id. Ids not listed here open nothing.
                if (mTemplate_id.equals("10") || mTemplate_id.equals("30")) {
                    MemberDetailsActivity.start(getContext(), noticeInfo.getNotification_text());
                } else if (mTemplate_id.equals("50")) {
                    RecruitDetailActivity.start(getContext(), 0, mJump_id);
                } else if (mTemplate_id.equals("60")) {
                    NewsEarlyCarActivity.start(getContext(), 1);
                } else if (mTemplate_id.equals("70")) {
                    LiveListActivity.startChooseRight(getContext());
                } else if (mTemplate_id.equals("80")) {
                    GoldCourseDetailActivity.launch(getContext(), mJump_id);
                } else if (mTemplate_id.equals("90")) {
                    // A room_status other than "1" shows the "live has ended" toast and stops
                    // without opening the room. Ids 90 and 100 follow the same steps.
                    if (!"1".equals(noticeInfo.getRoom_data().getRoom_status())) {
                        toast("直播已结束");
                        return;
                    }
                    // Only checks the permission state; nothing here asks the user to grant
                    // permissions.
                    boolean result = checkPermission();
                    if (result) {
                        LiveDetailActivity.start(getContext(), 0, mJump_id);
                    } else {
                        AppHelper.showToast(getActivity(), "请授予相关权限!!!");
                    }
                } else if (mTemplate_id.equals("100")) {
                    if (!"1".equals(noticeInfo.getRoom_data().getRoom_status())) {
                        toast("直播已结束");
                        return;
                    }
                    boolean checkPermission = checkPermission();
                    if (checkPermission) {
                        LiveDetailActivity.start(getContext(), 0, mJump_id);
                    } else {
                        AppHelper.showToast(getActivity(), "请授予相关权限!!!");
                    }
                }
                break;
            case R.id.content_layout:
                GetNotificationBean noticeInfo2 = (GetNotificationBean) adapter.getData().get(position);
                noticeInfo2.getPush_time();
                // Detail screens open only for type 0. Source "2" shows a platform label with the
                // H5 text. Source "3" shows the adviser's name with the plain text. Any other
                // source opens nothing.
                if (fragmentType == 0) {
                    if ("2".equals(noticeInfo2.getNotification_source())) {
                        String text = "来自平台    " + noticeInfo2.getPush_time();
                        NoticeDetailsActivity.startWithText(getContext(), noticeInfo2.getNotification_title(), text, noticeInfo2.getNotification_text_h5());
                    } else if ("3".equals(noticeInfo2.getNotification_source())) {
                        String text = "来自顾问 " + noticeInfo2.getAdviser_name() + "  " + noticeInfo2.getPush_time();
                        NoticeDetailsActivity.startWithText(getContext(), noticeInfo2.getNotification_title(), text, noticeInfo2.getNotification_text());
                    }
                }
                break;
        }
    }

    private void removeItem(Boolean success) {
        if (success) {
            // Removes at whatever index was last stored by the delete menu, then redraws the whole
            // list.
            adapter.getData().remove(removePosition);
            adapter.notifyDataSetChanged();
        }
    }

    private void markItemRead(Boolean success) {
        if (success) {
            ((GetNotificationBean) adapter.getData().get(readPosition)).setIs_read("1");
            // Only the changed row is redrawn, so the read state updates without rebinding the
            // other rows.
            adapter.notifyItemChanged(readPosition);
        }
    }


    /**
     * Below API 23 there are no runtime permissions, so the result is always true there. From 23
     * up it returns what permissionHelper.hasPermissions() reports.
     */
    public final boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23 && !permissionHelper.hasPermissions()) {

            return false;
        }
        return true;
    }


}
