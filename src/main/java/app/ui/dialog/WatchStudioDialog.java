/*
 * Shows a full-screen sheet with a paged reward ranking for one room. The constructor binds the
 * layout, creates a LiveViewModel, sets up the list and refresh handlers, and then observes
 * rewardList. Refresh resets pageIndex to 1 and load-more increments it, and both then request
 * that page. Results reach onDataLoaded, which stops the refresh indicators and hands the page to
 * RefreshHelper along with the current pageIndex.
 */
package app.ui.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatro.user.app.ui.activity.home.live.UserWatchStudioActivity;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.RewardRankAdapter;
import app.databinding.RefreshListBinding12;
import app.ui.helper.AppConfig;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

import io.rong.callkit.R;

import java.util.List;

/**
 * 打赏工作室弹窗
 */
public class WatchStudioDialog extends BaseDialog implements View.OnClickListener {

    public UserWatchStudioActivity activity;
    public RefreshListBinding12 binding;
    public RewardRankAdapter userAdapter;
    /**
     * Pages start at 1. The value is read again when results arrive, so it has to still match the
     * page that was requested.
     */
    public int pageIndex = 1;
    public String roomId;
    public LiveViewModel viewModel;


    public WatchStudioDialog(@NonNull Context context, UserWatchStudioActivity activity, String roomId) {
        super(context);
        this.activity = activity;
        this.roomId = roomId;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pay_ranking, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setClickListener(this::onClick);
        viewModel = new LiveViewModel();
        initList();
        // The observer uses the activity as its lifecycle owner, so LiveData delivery follows the
        // activity's lifecycle, not the dialog's.
        observeData();
    }

    public final void initList() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        userAdapter = new RewardRankAdapter();
        binding.listView.setAdapter(userAdapter);
        userAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.listView));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh triggers onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // After the first page, the next load-more requests page 2, then page 3, and so on.
        pageIndex++;
        loadData();
    }

    public final void loadData() {
        // The page number is sent as a String, and the page size comes from AppConfig.
        viewModel.loadRewardPage(pageIndex + "", AppConfig.pageSize, roomId);
    }

    public final void observeData() {
        viewModel.rewardList.observe(activity, this::onDataLoaded);
    }

    private void onDataLoaded(List rewardRankBeans) {
        // Both finish calls run on every result because the callback cannot tell a refresh from a
        // load-more. A null list only stops the indicators and leaves the adapter unchanged.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (rewardRankBeans != null) {
            RefreshHelper.handleListResult(pageIndex, rewardRankBeans, userAdapter, binding.refreshLayout);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click wired to this listener closes the sheet, whatever the view id.
        dismiss();

        int id = v.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ActionBar.LayoutParams.MATCH_PARENT;
        // Unlike the other sheets, the height is MATCH_PARENT, so the window fills the whole
        // screen.
        params.height = ActionBar.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }
}
