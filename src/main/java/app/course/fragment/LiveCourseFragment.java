/*
 * A single list page that works in one of two modes, chosen by the liveType argument. With 0 it
 * lists rooms through RoomListAdapter2 and the roomPage data; with any other value it lists
 * replays through RoomReplayAdapter and roomReplayPage. initView reads the arguments, then
 * initViews builds only the adapter for that mode, observeData subscribes to the matching data,
 * and loadData requests page 1. Load-more and refresh change page and call loadData again, which
 * branches on liveType to pick the request. Each result ends the loading and refresh states and
 * passes the data, with the current page, to RefreshHelper.
 */
package app.course.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseListBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.RoomListAdapter2;
import app.adapter.RoomReplayAdapter;
import app.databinding.CustomRecyclerRefreshBinding;
import app.permission.PermissionHelper;
import app.ui.helper.RefreshHelper;
import app.util2.AppHelper;
import app.widget.ItemViewFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/****
 *
 * 直播预告、历史播放都用该页面进行LiveType切换
 *
 * **/
public class LiveCourseFragment extends BaseFragment<CustomRecyclerRefreshBinding, HomeViewModel> {


  public  RoomListAdapter2 liveAdapter;
  public  RoomReplayAdapter replayAdapter;
  public List<CourseListBean> courses = new ArrayList<>();
  /**
   * 0 selects the room list; any other value selects replays (CourseTabFragment2 passes 2).
   */
  public int liveType = 0;
  public int page = 1;
  public String industryType = "0";
  /**
   * Created in initView, before any click can reach checkPermission.
   */
  public PermissionHelper permissionChecker;

  @Override
  public int getLayoutRes() {
    return R.layout.custom_recycler_refresh;
  }

  @Override public void initView(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    // Expects arguments as createInstance sets them; the keys "liveType" and "industryType" must
    // match.
    liveType = bundle.getInt("liveType");
    industryType = bundle.getString("industryType");
    permissionChecker =new PermissionHelper(getActivity());
    initViews();
    observeData();
    loadData();
  }

  public final boolean checkPermission(){
    // Below Android 6.0 (M) the check is true at once and permissionChecker is never consulted;
    // from M onward it depends on hasPermissions.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionChecker.hasPermissions();
  }
  public final void loadData() {
    if(liveType == 0) {
      // The page goes out as text, so page 3 is sent as "3"; the other arguments are fixed.
      viewModel.loadRoomPage(this.industryType, "2", "10", "" + page);
    }else{
      // Replay requests pass null as the second filter.
      viewModel.loadRoomReplays(this.industryType,null,"" + page);
    }
  }

  /**
   * The receiver instance is never used; a fresh fragment carries the arguments, so callers write
   * new LiveCourseFragment().createInstance(...).
   */
  public LiveCourseFragment createInstance(int liveType,String industryType) {
    LiveCourseFragment fragment = new LiveCourseFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("liveType", liveType);
    bundle.putString("industryType", industryType);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void initViews(){
    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        page ++ ;
        loadData();
      }
    });
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        page =1;
        loadData();
      }
    });

    binding.customRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Only the adapter for the current mode is created; the other one stays null.
    if (liveType == 0) {
      this.liveAdapter = new RoomListAdapter2();
      liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // A logged-out user is sent to login without going further; a logged-in user without
          // permissions gets a toast and no navigation.
          if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
          } else {
            if(checkPermission()){
              // Passes this fragment's liveType, which is 0 in this branch, to the detail screen.
              LiveDetailActivity.start(getContext(),liveType,liveAdapter.getItem(position).getRoomId());
            }else{
              AppHelper.showToast(getActivity(),"请授予相关权限!!!");
            }

          }

        }
      });
      binding.customRecyclerView.setAdapter(liveAdapter);
      liveAdapter.setEmptyView(
          ItemViewFactory.createItemView(getContext(), binding.customRecyclerView, "暂无直播", R.drawable.img_channel_empty, null));
    } else {
      this.replayAdapter = new RoomReplayAdapter();
      replayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // A replay opens course detail by its course id, with no login or permission check.
          GoldCourseDetailActivity.launch(getContext(), replayAdapter.getItem(position).getCourseId());
        }
      });
      binding.customRecyclerView.setAdapter(replayAdapter);
      replayAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(),binding.customRecyclerView,"暂无回放",R.drawable.img_channel_empty,null));
    }
  }


  public final void observeData(){
    // Only the data for the current mode is observed, with the fragment as lifecycle owner.
    if(liveType == 0) {
      viewModel.roomPage.observe(this,bean -> {
        onLiveLoaded(bean);
      });
    }else{
      viewModel.roomReplayPage.observe(this,bean -> {
        onReplayLoaded(bean);
      });
    }
  }

  private void onLiveLoaded(PageBean bean){
    dismissLoading();
    binding.refreshLayout.finishLoadMore();
    binding.refreshLayout.finishRefresh();
    // A null result still ends the refresh states but leaves the adapter untouched.
    if(bean != null){
      RefreshHelper.handleListResult(page,bean.getData(),liveAdapter,binding.refreshLayout);
    }
  }

  private void onReplayLoaded(PageBean bean){
    dismissLoading();
    binding.refreshLayout.finishLoadMore();
    binding.refreshLayout.finishRefresh();
    if(bean != null){
      RefreshHelper.handleListResult(page,bean.getData(),replayAdapter,binding.refreshLayout);
    }
  }
  /**
   * Stores the new values; autoRefresh then fires onRefresh, which resets page to 1 and calls
   * loadData with them.
   */
  public void updateLiveType(int liveType,String industryType){
    this.liveType = liveType;
    this.industryType = industryType;
    binding.refreshLayout.autoRefresh();
  }
}
