/*
 * Shows one tab of the user's collections as a paged list with pull-to-refresh. The tab index
 * comes in through the "position" argument that newInstance stores and initView reads. Refresh and
 * load-more set pageNum and call loadData, which asks the view model for that page. The result
 * arrives through the collections LiveData at onDataLoaded, which hands it to RefreshHelper along
 * with the same pageNum. Tapping a row opens a detail screen chosen by tabType.
 */
package app.ui.fragment.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.MyCollectionBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;
import com.elvatro.user.app.viewmodel.mine.MyShareViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.MyCollectionAdapter2;
import app.databinding.RefreshRecyclerBinding2;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

import java.util.List;
import com.elvatro.user.app.R;

/**
 * @Description: 我的收藏
 */
public class CollectionFragment extends BaseFragment<RefreshRecyclerBinding2, MyShareViewModel> {


    /**
     * One-based page to request next. onRefresh sets it back to 1 and onLoadMore adds one.
     * onDataLoaded reads it again so RefreshHelper learns which page the result belongs to.
     */
    public int pageNum = 1;
    /**
     * Selects the detail screen on click: 0 opens information details, 1 opens course details, and
     * any other value only shows a toast.
     */
    public int tabType = 0;
    public MyCollectionAdapter2 adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_share;
    }


    /**
     * A refresh always restarts from page 1, so the next result is treated as a fresh first page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Increments before requesting, so after pages 1 and 2 have loaded, the next call asks for
     * page 3.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter field, because the lambda parameter of the same name
        // shadows it.
        MyCollectionBean item = this.adapter.getItem(position);
        if (tabType == 0) {
            InformationDetailsActivity.start(getContext(), item.getLearn_id(),1);
        } else if (tabType == 1) {
            GoldCourseDetailActivity.launch(getContext(), item.getCourse_id());
        } else {
            toast("详情");
        }
    }

    private void onDataLoaded(List<MyCollectionBean> myCollectionBeans) {
        dismissLoading();
        // The finish calls sit inside the null check, so only a non-null list stops the refresh
        // and load-more indicators; dismissLoading runs either way.
        if (myCollectionBeans != null) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            RefreshHelper.handleListResult(pageNum, myCollectionBeans, adapter, binding.refreshLayout);
        }
    }


    /**
     * initView reads the tab index back under the same "position" key, so instances need to come
     * from this factory.
     */
    public static CollectionFragment newInstance(int tabType) {
        CollectionFragment tabFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabType);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }



    public final void loadData() {
        // The view model takes the page number as a string.
        viewModel.loadCollections(tabType, pageNum + "");
    }

    public final void initRecycler() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data, so the empty view shows until the first page arrives.
        adapter = new MyCollectionAdapter2(null);
        binding.listView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.listView));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Called after both listeners are set, so the refresh it triggers reaches onRefresh and
        // loads page 1.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabType = getArguments().getInt("position");
        initRecycler();

        observeViewModel();

    }

    /**
     * 监听数据回调
     */
    public final void observeViewModel() {
        // Observes with the fragment itself as lifecycle owner, not its view lifecycle.
        viewModel.collections.observe(this, new Observer<List<MyCollectionBean>>() {
            @Override
            public void onChanged(List<MyCollectionBean> myCollectionBeans) {
                onDataLoaded(myCollectionBeans);
            }
        });

    }


}
