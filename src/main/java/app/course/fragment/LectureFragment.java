/*
 * Lists lectures in a vertical list with refresh and paging, loading each page through
 * loadLectureList with the page number as text. initView wires the listeners and the adapter,
 * subscribes to lecturePage, and then loads page 1 directly rather than through an automatic
 * refresh. Each result is passed to RefreshHelper with the current page number. Tapping a row
 * opens the lecture detail screen with that row's lecture id and teacher id.
 */
package app.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LectureListInfoBean;
import com.elvatro.user.app.ui.activity.course.ExpertsClassDetailActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.LectureListAdapter;
import app.databinding.AbstractMyRecyclerBinding;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * 课程列表
 * ***/
public class LectureFragment extends BaseFragment<AbstractMyRecyclerBinding, HomeViewModel> {

  /**
   * 1-based page number: incremented by load-more and reset to 1 by refresh; loadData sends it as
   * text, so page 3 becomes "3".
   */
  public int page = 1;
  public LectureListAdapter adapter;

  @Override public int getLayoutRes() {
    return R.layout.abstract_my_recycler;
  }

  @Override public void initView(Bundle savedInstanceState) {
    setupListeners();
    observeData();
    loadData();
  }

  public final void loadData() {
    viewModel.loadLectureList("" + page);
  }

  public void setupListeners(){
    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        page ++;
        loadData();
      }
    });
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        page =1;
        loadData();
      }
    });

    this.adapter = new LectureListAdapter();
    binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the raw adapter data and casts it, so every item must be a LectureListInfoBean.
        LectureListInfoBean lecture = (LectureListInfoBean) adapter.getData().get(position);
        ExpertsClassDetailActivity.launch(getContext(), lecture.getLectureId(), lecture.getTeacherId());
      }
    });
    binding.myRecyclerView.setAdapter(adapter);
    adapter.setEmptyView(ItemViewFactory.createItemView(getContext(),binding.myRecyclerView,"",0,null));
  }

  public final void observeData(){
    // The lambda parameter named page shadows the page field, which is why onLectureLoaded reads
    // this.page.
    viewModel.lecturePage.observe(this,page->{
      onLectureLoaded(page);
    });
  }

  private void onLectureLoaded(PageBean page){
    // this.page is the page-number field, while the page parameter is the loaded result bean.
    RefreshHelper.handleListResult(this.page,page.getData(),adapter,binding.refreshLayout);
  }


}
