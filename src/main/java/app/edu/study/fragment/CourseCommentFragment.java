/*
 * Shows a paged, pull-to-refresh list of comments for one course, using a view model taken from
 * the host activity. initView reads the course id from the arguments, builds the list and its
 * listeners, subscribes to the view model, and then requests the first page. The page field is
 * shared state: load-more increments it, refresh and each reload trigger reset it to 1, and the
 * page observer passes its current value to RefreshHelper together with the result. Tapping a
 * comment posts it to the view model's comment LiveData, and the delete control asks the view
 * model to delete it by id.
 */
package app.edu.study.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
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

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

public class CourseCommentFragment extends BaseFragment<RecyclerRefreshAltBinding, EduViewModel> {

    public List<EduStudyCommetBean> comments = new ArrayList<>();

    /**
     * 课程类型
     */
    public String courseType = "3";
    public String courseId = "";

    public StudyCommentAdapter commentAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gold_course_comments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Needs arguments set under the "courseId" key, as newInstance does; every later load and
        // delete uses this id.
        courseId = getArguments().getString("courseId");
        // The list and its listeners are set up before observing, because the page observer writes
        // into commentAdapter and binding.refreshLayout; the first load comes last so its result
        // finds them ready.
        initCommentList();
        observeViewModel();
        loadComments();
    }

    public final void loadComments() {
        // The page number is sent as a string, so on page 3 the call is loadComments(courseId,
        // courseType, "3", "10").
        viewModel.loadComments(courseId, courseType, page + "", "10");
    }

    /**
     * 1-based index of the most recently requested page; the page observer passes it to
     * RefreshHelper with each result.
     */
    public int page = 1;

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }

    /**
     * Stores the id under "courseId", the same key initView reads back.
     */
    public CourseCommentFragment newInstance(String courseId) {
        CourseCommentFragment detailsFragment = new CourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    public void initCommentList() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before loading, so the request and the later observer both see the new
                // value; from page 2, a load-more requests page 3.
                page++;
                loadComments();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 before reloading, so the observer hands RefreshHelper page 1
                // along with the fresh result.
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
                // The bean is looked up in the adapter's current data by the clicked position.
                EduStudyCommetBean comment = (EduStudyCommetBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.item_list:
                    case R.id.content_text:
                        // The observer on comment further down reacts to this value by reloading
                        // page 1.
                        viewModel.comment.postValue(comment);
                        break;

                    case R.id.icon_image_9:
                        // Deletes by comment id and course type; the list reloads when
                        // commentDeleteResult changes.
                        viewModel.deleteComment(comment.getCommentId(), courseType
                        );
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(commentAdapter);
        // The adapter shows this view whenever its data is empty, for example when page 1 comes
        // back with no comments.
        commentAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "暂无评价", R.drawable.empty_image_message, null));
    }

    public final void observeViewModel() {
        viewModel.commentPage.observe(getViewLifecycleOwner(), new Observer<PageBean<EduStudyCommetBean
                >>() {
            @Override
            public void onChanged(PageBean<EduStudyCommetBean
                    > value) {
                // An empty or null page is passed to the helper as an empty list, so the refresh
                // or load-more indicator is finished there too.
                List<EduStudyCommetBean> data = value.getData();
                if (data == null || data.size() <= 0) {
                    data = new ArrayList<EduStudyCommetBean>();
                }
                // Pairs the result with the page field's current value, which was set just before
                // the matching request.
                RefreshHelper.handleListResult(page, data, commentAdapter, binding.refreshLayout);
            }
        });

        viewModel.addCommentResult.observe(getViewLifecycleOwner(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean value) {
                // Adding, selecting or deleting a comment reloads from page 1.
                page = 1;
                loadComments();
            }
        });
        // Receives the values posted by the row and text clicks above, so tapping a comment also
        // reloads the list.
        viewModel.comment.observe(getViewLifecycleOwner(), new Observer<EduStudyCommetBean
                >() {
            @Override
            public void onChanged(EduStudyCommetBean value) {
                page = 1;
                loadComments();
            }
        });
        viewModel.commentDeleteResult.observe(getViewLifecycleOwner(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                page = 1;
                loadComments();
            }
        });
    }

}
