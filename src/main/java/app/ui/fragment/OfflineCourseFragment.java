/*
 * Shows a paged, pull-to-refresh list of offline courses for one category tab and opens a course's
 * details on tap. The "position" argument becomes categoryId: 0 sends no category (null), and any
 * other value is sent as its string. Every request also sends the page number and the static
 * OfflineCourseActivity.cityId. Requests come from initView, onResume, the refresh and load-more
 * gestures, and refreshIfSelected, and each result arrives through the offlineCoursePages
 * observer.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.ui.activity.home.OfflineCourseActivity;
import com.elvatro.user.app.ui.activity.home.OfflineCourseDetailsActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.CourseOfflineAdapter;
import app.databinding.RefreshRecyclerBinding5;
import app.data.AppConstants;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

public class OfflineCourseFragment extends BaseFragment<RefreshRecyclerBinding5, CourseViewModel> {

    public CourseOfflineAdapter adapter;
    /**
     * One-based page number. Refresh and onResume reset it to 1, load-more increments it, and
     * refreshIfSelected leaves it unchanged.
     */
    public int page = 1;
    /**
     * Tab index taken from the "position" argument; 0 means no category filter.
     */
    public int categoryId = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        categoryId = getArguments().getInt("position");

        initList();

        observeCourses();

        loadCourses();
    }

    public final void loadCourses() {
        if(AppConstants.selectedCity != null && !TextUtils.isEmpty(AppConstants.selectedCity.getName())) {
            AppConstants.selectedCity.getId();
        }

        // For example, categoryId 3 on page 2 requests ("3", null, "2", cityId), while categoryId
        // 0 on page 1 requests (null, null, "1", cityId).
        if (categoryId == 0) {
            viewModel.searchOfflineCourses(null, null, page + "", OfflineCourseActivity.cityId);
        } else {
            viewModel.searchOfflineCourses(categoryId + "", null, page + "", OfflineCourseActivity.cityId);
        }
    }

    public final void initList() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CourseOfflineAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> resetAndLoad(refreshLayout));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));

        adapter.setOnItemClickListener((adapter, view, position) -> openCourseDetail(adapter, view, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, starting again from the first page.
        page = 1;
        loadCourses();
    }
        /**
         * Both indicators are stopped on every result, whichever gesture started it. The page's
         * data list is then handed to RefreshHelper together with the current page number.
         */
        public final void observeCourses() {
        viewModel.offlineCoursePages.observe(this, new Observer<PageBean<CourseOfflineBean>>() {
            @Override
            public void onChanged(PageBean<CourseOfflineBean> offlineCoursePageBean) {
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
                RefreshHelper.handleListResult(page, offlineCoursePageBean.getData(), adapter, binding.smartRefreshLayout);
            }
        });
    }

    /**
     * Stores the tab index under "position", the key that initView reads.
     */
    public static OfflineCourseFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);

        OfflineCourseFragment fragment = new OfflineCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.refresh_recycler_5;
    }

    private void openCourseDetail(BaseQuickAdapter adapter, View view, int position) {
        // Any exception here, such as an index outside the data or an item of another type, is
        // printed and swallowed, so the tap does nothing.
        try {
            CourseOfflineBean courseOfflineBean = (CourseOfflineBean) adapter.getData().get(position);
            OfflineCourseDetailsActivity.start(getContext(), courseOfflineBean.getCourseId(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        this.page++;
        loadCourses();
    }


    private void resetAndLoad(RefreshLayout refreshLayout) {
        this.page = 1;
        loadCourses();
    }

    /**
     * Reloads only when selectedIndex equals this tab's categoryId. The current page number is
     * kept, so a tab on page 3 requests page 3 again.
     */
    public void refreshIfSelected(int selectedIndex) {
        if(categoryId == selectedIndex) {
            loadCourses();
        }
    }
}
