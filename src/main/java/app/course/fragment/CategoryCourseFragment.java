/*
 * Shows a paged two-column grid of courses for one category and reloads it on pull-to-refresh, on
 * load-more, or when a sort-change event arrives over EventBus. initView reads the category id
 * from the bundle that newInstance writes, registers with EventBus, builds the list and then
 * observes the view model's courseList. Every request goes through requestCourses, which sends the
 * current orderType, categoryId and pageIndex with a page size of 10. The result arrives later
 * through the LiveData observer onListLoaded, which passes it to RefreshHelper together with
 * pageIndex as it stands at that moment.
 */
package app.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.CourseAdapter2;
import app.data.holder.CodeHolder;
import app.databinding.RecyclerRefreshBinding6;
import app.widget.ItemViewFactory;
import app.ui.helper.RefreshHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CategoryCourseFragment extends BaseFragment<RecyclerRefreshBinding6, HomeViewModel> {
    /**
     * Sent to the server as a string; stays 0 when the fragment has no arguments bundle.
     */
    public int categoryId;
    /**
     * One-based page number; refresh and sort changes reset it to 1, and load-more increments it.
     */
    public int pageIndex = 1;
    public CourseAdapter2 courseAdapter;
    /**
     * Sort key sent as the first argument of loadCourseList; refreshList replaces it.
     */
    public String orderType = "0";

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh_6;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Pairs with the unregister call in onDestroy; refreshList receives sort events only after
        // this line has run.
        EventBus.getDefault().register(this);
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId", 0);
        }
        setupList();
        observeCourseList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void observeCourseList() {
        // Tied to the view's lifecycle owner, so the observer is removed when the fragment's view
        // is destroyed.
        viewModel.courseList.observe(getViewLifecycleOwner(), this::onListLoaded);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestCourses();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        requestCourses();
    }

    private void onListLoaded(List dataList) {
        // Both animations are stopped before the null check, so a null result still ends a refresh
        // or a load-more.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (dataList == null) return;
        // The helper gets the page of the latest request, which is the current pageIndex rather
        // than a page stored with this response.
        RefreshHelper.handleListResult(pageIndex, dataList, courseAdapter, binding.refreshLayout);
    }

    public static CategoryCourseFragment newInstance(int categoryId) {
        CategoryCourseFragment fragment = new CategoryCourseFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void requestCourses() {
        // Cleared before every request, so the call always runs with the view model's loading flag
        // off.
        viewModel.isShowLoading = false;
        // Example: with categoryId 12 and pageIndex 3, this sends category "12", page size "10"
        // and page "3". The "1" and the trailing 0 are the same on every call.
        viewModel.loadCourseList(orderType, null, null, null, "1", categoryId + "", "10", pageIndex + "", 0);
    }

    public void setupList() {
        courseAdapter = new CourseAdapter2();
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped course by its adapter position and opens its detail screen
                // with the course id.
                GoldCourseDetailActivity.launch(getContext(), courseAdapter.getItem(position).getCourseId());
            }
        });
        binding.recyclerList.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerList, "", 0, null));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh fires the refresh listener registered above, which loads page 1, so both
        // listeners have to be set before this call.
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CodeHolder ch) {
        // Codes 1 to 3 map to the same order string; any other code sets orderType to null. The
        // request that follows starts again from page 1.
        switch (ch.getCode()) {
            // Each of codes 1, 2 and 3 sets orderType to its own digit string; for example, code 2
            // gives "2".
            case 1: {
                orderType = "1";
                break;
            }
            case 2: {
                orderType = "2";
                break;
            }
            case 3: {
                orderType = "3";
                break;
            }
            default: {
                orderType = null;
            }
        }
        pageIndex = 1;
        requestCourses();
    }
}
