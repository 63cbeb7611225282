package app.course.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.RoomListAdapter2;
import app.databinding.MyRecyclerRefreshBinding;
import app.permission.PermissionHelper;
import app.ui.helper.RefreshHelper;
import app.util2.AppHelper;
import app.widget.ItemViewFactory;
import e.f.a.a.a.BaseQuickAdapter;
import e.z.a.b.a.RefreshLayout;
import e.z.a.b.e.OnLoadMoreListener;
import e.z.a.b.e.OnRefreshListener;

/****
 *
 * 直播分类页面：
 *
 * **/
public class LiveFragment extends BaseFragment<MyRecyclerRefreshBinding, HomeViewModel> {

  /**
   * Page number sent with each request; pull-to-refresh resets it to 1 and load-more adds one
   * before the next request.
   */
  public int page = 1;
  public RoomListAdapter2 adapter;
  /**
   * Replaced by the "industry_type" argument when arguments exist; that argument may itself be
   * null.
   */
  public String industryType = "";
  public PermissionHelper permissionChecker;

  @Override
  public int getLayoutRes() {
    return R.layout.my_recycler_refresh;
  }

  /**
   * The industry type is passed through the arguments bundle so initView can read it back under
   * the "industry_type" key.
   */
  public static LiveFragment newInstance(String industryType) {
    LiveFragment fragment = new LiveFragment();
    Bundle bundle = new Bundle();
    bundle.putString("industry_type", industryType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void initView(Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      industryType = args.getString("industry_type");
    }
    // Created before any list item can be clicked, because checkPermission reads it inside the
    // item click handler.
    permissionChecker =new PermissionHelper(getActivity());
    setupListeners();
    observeData();
    loadData();
  }


  public final boolean checkPermission(){
    // Below API 23 permissions are granted at install time, so the helper is consulted only on
    // newer systems.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionChecker.hasPermissions();
  }

  public final void loadData() {
    // Page size is fixed at 10; the page number is sent as a string, so page 3 becomes "3".
    viewModel.loadRoomPage(this.industryType, "1", "10", "" + page);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

  }

  public void setupListeners(){
    binding.refreshLayout.I(new OnRefreshListener(){
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        page =1;
        loadData();
      }
    });
    binding.refreshLayout.H(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        page ++;
        loadData();
      }
    });


    this.adapter = new RoomListAdapter2();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-out users go to login and the room is not opened.
        if (!AccountHelper.isLogin()) {
          goActivity(LoginActivity.class);
          return;
        }else{
          if(checkPermission()) {
            // The outer adapter field is used for the typed item, since the callback parameter of
            // the same name is the raw adapter.
            RoomInfoBean room = LiveFragment.this.adapter.getItem(position);
            LiveDetailActivity.start(LiveFragment.this.getContext(), 1, room.getRoomId());
          }else{
            AppHelper.showToast(getActivity(),"请授予相关权限!!!");
          }
        }
      }
    });
    binding.recyclerView.setAdapter(adapter);
    adapter.setEmptyView(ItemViewFactory.createItemView(getContext(),binding.recyclerView,"暂无直播",R.drawable.img_channel_empty,null));
  }

  public final void observeData(){
    // The room page is observed with this fragment as the lifecycle owner, so results stop
    // arriving after it is destroyed.
    viewModel.roomPage.g(this,bean -> {
      onPageLoaded(bean);
    });
  }

  private void onPageLoaded(PageBean bean){
    dismissLoading();
    binding.refreshLayout.m();
    binding.refreshLayout.t();
    // A null page still clears the loading state and indicators above, but leaves the list
    // unchanged.
    if(bean !=null){
      RefreshHelper.handleListResult(page,bean.getData(),adapter,binding.refreshLayout);
    }
  }
  /**
   * Stores the new industry type before triggering a refresh, so the refresh listener reloads page
   * 1 with it.
   */
  public void updateIndustryType(String industryType){
    this.industryType = industryType;
    binding.refreshLayout.k();
  }
}
