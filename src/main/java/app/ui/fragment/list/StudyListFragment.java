/*
 * One fragment serves two list kinds, chosen by the tab index from the "position" argument: 0
 * shows paged courses and any other value shows paged live rooms. initList picks the adapter,
 * observeData picks the LiveData and loadData picks the request, all branching on the same
 * tabType, so only one adapter and one observer exist per instance. Refresh and load-more set
 * pageNum before loadData. Tapping a room enters it only if its status allows, with a role derived
 * from its start time and a runtime permission check.
 */
package app.ui.fragment.list;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.viewmodel.study.StudyViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.CourseGridAdapter;
import app.adapter.RoomPriceAdapter;
import app.databinding.RefreshContentBinding;
import app.permission.PermissionHelper;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import app.ui.helper.TimeUtils;
import app.util2.AppHelper;
import com.elvatro.user.app.R;

public class StudyListFragment extends BaseFragment<RefreshContentBinding, StudyViewModel> {

    public int pageNum = 1;
    public int tabType = 0;

    /**
     * Only this adapter or roomAdapter is ever created, matching tabType; the other stays null.
     */
    public CourseGridAdapter courseAdapter;
    public RoomPriceAdapter roomAdapter;
    public PermissionHelper permissionHelper;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_course;
    }


    /**
     * Restarts at page 1, so the next result is handed to RefreshHelper as the first page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Increments before the request, so after page 2 the next call asks for page 3.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is needed because the listener's adapter parameter is the raw BaseQuickAdapter
        // type, whose data is untyped.
        CourseBean bean = (CourseBean) adapter.getData().get(position);
        GoldCourseDetailActivity.launch(getContext(), bean.getCourseId());
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomInfoBean param = (RoomInfoBean) adapter.getData().get(position);
        // A room_status of 1 lets the user enter; any other value only shows a toast.
        if (param.getRoom_status() == 1) {
            enterLiveRoom(param);
        } else {
            toast("直播已关闭");
        }
    }



    /**
     * initView reads the tab index back under the "position" key, so instances need to come from
     * this factory.
     */
    public static StudyListFragment newInstance(int tabType) {
        StudyListFragment tabFragment = new StudyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabType);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * 监听数据回调
     */
    public final void observeData() {

        // Must branch on the same tabType as initList, because each observer feeds the adapter
        // created there.
        if (tabType == 0) {
            viewModel.courses.observe(getViewLifecycleOwner(), new Observer<PageBean<CourseBean>>() {
                @Override
                public void onChanged(PageBean<CourseBean> value) {
                    // pageNum is read when the result arrives, which is the page of the latest
                    // request.
                    RefreshHelper.handleListResult(pageNum, value.getData(), courseAdapter, binding.refreshLayout);
                }
            });
        } else {

            viewModel.rooms.observe(getViewLifecycleOwner(), new Observer<PageBean<RoomInfoBean>>() {
                @Override
                public void onChanged(PageBean<RoomInfoBean> value) {
                    RefreshHelper.handleListResult(pageNum, value.getData(), roomAdapter, binding.refreshLayout);
                }
            });

        }

    }



    @Override
    public void initView(Bundle savedInstanceState) {

        tabType = getArguments().getInt("position");

        // Created before initList so hasPermission can use it once a room is tapped.
        permissionHelper = new PermissionHelper(getActivity());

        initList();

        observeData();
    }

    /**
     * 进入直播间
     */
    public final void enterLiveRoom(RoomInfoBean param) {
        int roomRole = 0;
        TimeUtils timeUtils = TimeUtils.getInstance();
        try {
            // roomRole becomes 1 when isLaterDay(now, room start time) is true, otherwise 0. If
            // the check throws, the role stays 0.
            boolean laterDay = timeUtils.isLaterDay(timeUtils.now(), param.getRoomStartTimeApply());
            roomRole = laterDay ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (hasPermission()) {
            LiveDetailActivity.start(getContext(), roomRole, param.getRoomId());
        } else {
            AppHelper.showToast(getActivity(), "请授予相关权限!!!");
        }
    }

    /**
     * 是否已经授予权限
     */
    public final boolean hasPermission() {
        // Below API 23 the method returns true without asking the helper, because runtime
        // permissions start at that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionHelper.hasPermissions()) {
                return false;
            }
        }
        return true;
    }


    public final void loadData() {
        if (tabType == 0) {
            // Courses take the page as a string and rooms take it as an int.
            viewModel.loadCourses(pageNum + "");
        } else {
            viewModel.loadRooms(pageNum);
        }
    }

    public final void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers the first refresh through onRefresh, which calls loadData with page 1.
        binding.refreshLayout.autoRefresh();
        // Each branch sets its own empty view and click handler, so tab 0 rows open course detail
        // and other tabs' rows go through onRoomItemClick.
        if (tabType == 0) {
            courseAdapter = new CourseGridAdapter();
            binding.recyclerView.setAdapter(courseAdapter);
            courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));
            courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
        } else {
            roomAdapter = new RoomPriceAdapter();
            binding.recyclerView.setAdapter(roomAdapter);
            roomAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));
            roomAdapter.setOnItemClickListener((adapter, view, position) -> onRoomItemClick(adapter, view, position));
        }

    }


}
