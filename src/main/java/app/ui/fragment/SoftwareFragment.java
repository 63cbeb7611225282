/*
 * Shows a list of software entries taken from the HomeViewModel's homeInfo, using the entry at
 * index fragmentType of getSoftwareInfo(). Nothing here requests data; the list only changes when
 * homeInfo emits, and each emission replaces the adapter's data. The refresh and load-more
 * gestures only stop their own indicators. Tapping a row opens a detail screen with that entry's
 * introduction, contact and description.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.HomeInfoDetailBean;
import com.elvatro.user.app.ui.activity.home.SoftwareProductDetailActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.SoftwareAdapter;
import app.databinding.RecyclerRefreshBinding6;
import app.widget.ItemViewFactory;

import java.util.List;

public class SoftwareFragment extends BaseFragment<RecyclerRefreshBinding6, HomeViewModel> {

    public SoftwareAdapter adapter;
    public int fragmentType = 0;
    /**
     * Holds the list last passed to the adapter. The click handler reads entries from it by
     * position, so it stays null until homeInfo first emits.
     */
    public List<HomeInfoDetailBean.SoftwareInfo.Software> softwareList;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set only from the argument. It selects which software-info entry is shown, so it must be
        // a valid index into getSoftwareInfo().
        fragmentType = getArguments().getInt("fragmentType");
        initViews();
        observeSoftwareInfo();
    }

    /**
     * Builds and returns a separate fragment rather than configuring this one; the "fragmentType"
     * it stores is required by initView.
     */
    public SoftwareFragment newInstance(int fragmentType) {

        SoftwareFragment fragment = new SoftwareFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh_6;
    }

    public void initViews() {
        // Neither gesture reloads anything: each listener just ends its own indicator at once.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
            }
        });

        adapter = new SoftwareAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeInfoDetailBean.SoftwareInfo.Software software = softwareList.get(position);
                SoftwareProductDetailActivity.start(getContext(), software.getSoftwareIntroduce(), software.getSoftwareContact(), software.getSoftwareDesc());
            }
        });
        binding.recyclerList.setAdapter(adapter);
        // The empty view is given an empty message and a drawable id of 0.
        adapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerList, "", 0, null));
    }

    public final void observeSoftwareInfo() {
        // Bound to the view's lifecycle, so emissions stop once the view is destroyed.
        viewModel.homeInfo.observe(getViewLifecycleOwner(), new Observer<HomeInfoDetailBean>() {
            @Override
            public void onChanged(HomeInfoDetailBean homeInfoBean) {
                // For example, fragmentType 1 shows the software list of the second entry in
                // getSoftwareInfo().
                softwareList = homeInfoBean.getSoftwareInfo().get(fragmentType).getSoftware();
                adapter.setNewData(softwareList);
            }
        });
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }
}
