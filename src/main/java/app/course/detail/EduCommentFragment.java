/*
 * Shows a paged list of course comments in a pull-to-refresh list, asking the view model for ten
 * at a time. Pull-down resets the shared page counter to 1 and load-more increments it; both go
 * through loadComments, and the commentPage observer reads the same counter when the result
 * arrives to decide whether rows replace or extend the list. Adding or deleting a comment reloads
 * from page 1. Reply and modify clicks push the item through the view model's comment LiveData,
 * whose observer re-posts it on the default EventBus.
 */
package app.course.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.StudyCommentAdapter;
import app.databinding.RecyclerRefreshAltBinding;
import app.widget.ItemViewFactory;
import app.ui.helper.RefreshHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 课程评价列表
 */
public class EduCommentFragment extends BaseFragment<RecyclerRefreshAltBinding, EduViewModel> {

    public String courseId = "";
    /**
     * 1-based page sent with every request; the commentPage observer also reads it, so it must
     * still match the request when the result arrives.
     */
    public int page = 1;
    public StudyCommentAdapter commentAdapter;
    /**
     * Replaced in initView by the argument; sent with both list loads and deletes.
     */
    public String extendType = "4";

    /**
     * Both values go into the arguments bundle, which initView reads back instead of the fields.
     */
    public static EduCommentFragment newInstance(String courseId, String extendType) {
        EduCommentFragment instance = new EduCommentFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("extendType", extendType);
        instance.setArguments(args);
        return instance;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before loadComments at the end of initView, because the first request uses these
        // values.
        courseId = getArguments().getString("courseId");
        extendType = getArguments().getString("extendType");

        // The adapter and observers are set up before the first load, so its result has a list to
        // land in.
        setupRecyclerView();
        observeViewModel();

        loadComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void loadComments() {
        // Page size is fixed at ten; after two load-mores this sends page "3" and size "10".
        viewModel.loadComments(courseId, extendType, page + "", "10");
    }

    public void setupRecyclerView() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the observer sees page > 1 and appends.
                page++;
                loadComments();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadComments();
            }
        });

        commentAdapter = new StudyCommentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is taken from the adapter's current data, so deletes and edits
                // act on what is on screen.
                EduStudyCommetBean item = (EduStudyCommetBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The result comes back through commentDeleteResult, which reloads from
                        // page 1.
                        viewModel.deleteComment(item.getCommentId(), extendType);
                        break;
                    case R.id.tv_reply:
                    case R.id.tv_modify:
                        // Reply and modify do the same thing; postValue hands the item to the
                        // comment observer on the main thread.
                        viewModel.comment.postValue(item);
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(commentAdapter);
        // Shown whenever the adapter holds no rows, e.g. after an empty first page is set below.
        commentAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "暂无评价", R.drawable.icon_research_course_empty, null));
    }

    public final void observeViewModel() {
        viewModel.commentPage.observe(getViewLifecycleOwner(), new Observer<PageBean<EduStudyCommetBean>>() {
            @Override
            public void onChanged(PageBean<EduStudyCommetBean> eduStudyCommetBeanPageBean) {
                // Both are finished because the observer cannot tell which gesture started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // An empty or null page is never handed to RefreshHelper; an empty first page
                // clears the list, a later one keeps the current rows.
                if (eduStudyCommetBeanPageBean.getData() != null && eduStudyCommetBeanPageBean.getData().size() > 0) {
                    RefreshHelper.handleListResult(page, eduStudyCommetBeanPageBean.getData(), commentAdapter, binding.refreshLayout);
                } else if (page == 1) {
                    // An empty list, not null, so the empty view appears.
                    commentAdapter.setNewData(new ArrayList<EduStudyCommetBean>());
                }
            }
        });
        viewModel.addCommentResult.observe(getViewLifecycleOwner(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean baseBean) {
                // After adding a comment the list is reloaded from page 1.
                page = 1;
                loadComments();
            }
        });
        viewModel.comment.observe(getViewLifecycleOwner(), new Observer<EduStudyCommetBean>() {
            @Override
            public void onChanged(EduStudyCommetBean eduStudyCommetBean) {
                // The fragment does not subscribe itself; the item goes to whatever EventBus
                // subscriber takes EduStudyCommetBean.
                EventBus.getDefault().post(eduStudyCommetBean);
            }
        });
        viewModel.commentDeleteResult.observe(getViewLifecycleOwner(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean baseBean) {
                // Same as after adding: the list reloads from the first page.
                page = 1;
                loadComments();
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh_alt;
    }
}
