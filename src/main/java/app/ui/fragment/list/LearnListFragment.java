/*
 * Shows one tab of the news list, paged through MineViewModel with an optional type and keyword
 * filter. The tab index from the arguments decides which review state is requested. From initView
 * until onDestroyView the fragment is registered on LearnEventBus, so a refresh event for its own
 * tab reloads page one. Results arrive through the learnList LiveData and go to RefreshHelper with
 * the current page.
 */
package app.ui.fragment.list;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.ui.activity.home.SendInformationSuccessActivity;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.adapter.LearnListAdapter2;
import app.databinding.RefreshRecyclerBinding3;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import app.util.event.LearnEventBus;
import app.ui.helper.event.LearnEvents.LearnListener;
import com.elvatro.user.app.R;

/**
 * 资讯列表页面
 */
public class LearnListFragment extends BaseFragment<RefreshRecyclerBinding3, MineViewModel> implements LearnListener {
    public int pageNum = 1;
    public LearnListAdapter2 adapter;
    public String learnType = "0";
    public String keyword = null;
    /**
     * Decides the review-state filter and which refresh events this fragment answers.
     */
    public int position = 0;//当前在哪个tab下

    public static LearnListFragment newInstance(int position) {
        LearnListFragment fragment = new LearnListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_information;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        // Paired with the unregister in onDestroyView, so the bus stops calling this fragment once
        // its view is gone.
        LearnEventBus.register(LearnListener.class, this);
        initRecyclerView();
        observeData();
        loadData();
    }

    /**
     * 按条件刷新列表
     */
    public void setFilter(String learnType, String keyword) {
        // Changing the filters always restarts at page 1.
        this.learnType = learnType;
        this.keyword = keyword;
        pageNum = 1;
        loadData();
    }

    @Override
    public void onRefreshTab(int tabPosition) {
        // Every registered tab receives the event, but only the one whose index matches reloads.
        if (position == tabPosition) {
            pageNum = 1;
            loadData();
        }
    }

    public final void loadData() {
        String isCheck = null;
        // Maps tab to state: tab 1 sends "1", tab 2 sends "3" and tab 3 sends "2". Tab 0 and any
        // other index send no filter.
        if (position == 1) {
            isCheck = "1";
        } else if (position == 2) {
            isCheck = "3";
        } else if (position == 3) {
            isCheck = "2";
        }
        viewModel.loadLearnList(learnType, isCheck, pageNum + "", keyword);
    }

    public final void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LearnListAdapter2();
        binding.listView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.listView));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LearnListInfoBean listInfoBean = (LearnListInfoBean) this.adapter.getData().get(position);
            // An unparsable state falls back to 3 and opens the submitted screen. For example, "4"
            // shows the withdrawn toast and "1" opens the details with state 1.
            int checkState = 3;
            try {
                checkState = Integer.parseInt(listInfoBean.getIsCheck());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String learnId = listInfoBean.getLearnId();
            if (checkState == 3) {
                SendInformationSuccessActivity.start(getContext(), learnId);
            } else if (checkState == 4) {
                toast("该资讯已撤销");
            } else {
                InformationDetailsActivity.start(getContext(), learnId, checkState);
            }
        });
    }


    @Override
    public void onDestroyView() {
        LearnEventBus.unregister(LearnListener.class, this);
        super.onDestroyView();
    }

    public final void observeData() {
        // Tying the observer to the view lifecycle detaches it when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.learnList.observe(getViewLifecycleOwner(), new Observer<PageBean<LearnListInfoBean>>() {
            @Override
            public void onChanged(PageBean<LearnListInfoBean> learnListBean) {
                RefreshHelper.handleListResult(pageNum, learnListBean.getData(), adapter, binding.refreshLayout);
            }
        });
    }
}
