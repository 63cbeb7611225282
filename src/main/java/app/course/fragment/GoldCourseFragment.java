/*
 * Shows a two-column grid of courses filtered by a fragment type, with pull-to-refresh and paging.
 * initView reads the type, subscribes to coursePages, wires the listeners and the adapter, and
 * then starts autoRefresh. Its refresh listener resets page to 1 and calls loadData, so the first
 * request takes the same path as a manual refresh. Each result arrives in onCoursesLoaded, which
 * ends both refresh states and hands the data, together with the current page number, to
 * RefreshHelper.
 */
package app.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;

import app.adapter.CourseAdapter2;
import app.databinding.RefreshRecyclerBinding7;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/***
 *  金牌课程
 * ***/
public class GoldCourseFragment extends BaseFragment<RefreshRecyclerBinding7, CourseViewModel> {

  /**
   * Stays null when fragmentType is 0 or lower, so the search is sent with no type; a positive
   * value is sent as its decimal text, so 3 becomes "3".
   */
  public String typeText;
  public CourseAdapter2 adapter;
  /**
   * 1-based page number: incremented by load-more and reset to 1 by refresh.
   */
  public int page = 1;
  public int fragmentType = 0;

  /**
   * This is an instance method, so callers need an existing instance; it stores the type under
   * "fragmentType", the key initView reads.
   */
  public GoldCourseFragment newInstance(int type) {
    GoldCourseFragment goldCourseFragment = new GoldCourseFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("fragmentType", type);
    goldCourseFragment.setArguments(bundle);
    return goldCourseFragment;
  }

  public List<CourseBean> courses = new ArrayList<>();

  @Override
  public int getLayoutRes() {
    return R.layout.refresh_recycler7;
  }

  @Override public void initView(Bundle savedInstanceState) {
    // Expects arguments to be set as newInstance does; Bundle.getInt returns 0 for a missing key,
    // which leaves typeText null.
    this.fragmentType = getArguments().getInt("fragmentType");
    if (fragmentType > 0) typeText = "" + fragmentType;
    observeData();
    setupListeners();

    viewModel.isShowLoading= false;
    // The listeners are registered in setupListeners before this call, so the refresh it triggers
    // reaches onRefresh and loads page 1.
    binding.refreshLayout.autoRefresh();
  }

  public final void loadData() {
    // The page goes out as text, so page 2 is sent as "2"; the remaining filters are fixed values.
    viewModel.searchCourses(this.typeText, null, "", "","2","","" + page, null);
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
    this.adapter = new CourseAdapter2();
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter field; the callback's own adapter parameter shadows that
        // name.
        CourseBean courseBean = GoldCourseFragment.this.adapter.getItem(position);
        GoldCourseDetailActivity.launch(getContext(),courseBean.getCourseId());
      }
    });
    binding.recyclerView.setAdapter(adapter);
    adapter.setEmptyView(ItemViewFactory.createItemView(getContext(),binding.recyclerView,"",0,null));
    // The list is still empty at this point, so the empty view shows until the first page arrives.
    adapter.setNewData(courses);
  }



  public final void observeData(){
    // Observing with the view lifecycle owner ties the observer to the fragment's view, so it is
    // removed when that view is destroyed.
    viewModel.coursePages.observe(getViewLifecycleOwner(),bean -> {
      onCoursesLoaded(bean);
    });
  }

  private void onCoursesLoaded(PageBean bean){
    binding.refreshLayout.finishRefresh();
    binding.refreshLayout.finishLoadMore();
    // The current page is passed together with the data so that RefreshHelper knows which page
    // this result belongs to.
    RefreshHelper.handleListResult(page,bean.getData(),adapter,binding.refreshLayout);
  }
}
