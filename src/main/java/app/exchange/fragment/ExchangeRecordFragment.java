/*
 * Lists the user's exchange history, either gifts or courses, chosen once by the fragmentType
 * argument. Only the adapter for that type is created, but observers are attached to both the gift
 * and course record LiveData, so each observer must cope with having no adapter. requestRecords
 * picks the matching loader by type, and pageNum carries the page across the refresh and load-more
 * gestures and the result handlers. Tapping a gift record opens its details, and tapping a course
 * record opens that course.
 */
package app.exchange.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CostCourseBean;
import com.elvatro.user.app.bean.CostGiftBean;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityExchangeDetailsActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.CostCourseAdapter;
import app.adapter.CostGiftAdapter;
import app.databinding.RecyclerRefreshBinding5;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ExchangeRecordFragment extends BaseFragment<RecyclerRefreshBinding5, HomeViewModel> {
    private CostGiftAdapter giftAdapter;
    private CostCourseAdapter courseAdapter;
    /**
     * 0 selects gift records and any other value selects course records, both for which adapter is
     * built and for which loader runs.
     */
    private int fragmentType = 0; //记录fragment 0-礼品 1-课程
    /**
     * 1-based page shared by the gesture listeners, requestRecords and both observers.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh;
    }

    @Override
    public void initView(Bundle state) {
        // The type must be set before initList and observeRecords, since both branch on it.
        fragmentType = getArguments().getInt("fragmentType");

        initList();
        observeRecords();
    }
    /**
     * Creates a new fragment whose arguments carry the type under "fragmentType"; the receiver
     * itself is left untouched.
     */
    public ExchangeRecordFragment newInstance(int fragmentType){
        ExchangeRecordFragment fragment = new ExchangeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initList(){
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//pull up
                // Unlike the exchange fragments, these paging requests leave isShowLoading as it
                // is.
                pageNum++;
                requestRecords();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//pull down
                pageNum = 1;
                requestRecords();
            }
        });

        // Only one adapter is created, so the field for the other type stays null for the
        // fragment's lifetime.
        if (fragmentType == 0) {
            giftAdapter = new CostGiftAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CostGiftBean giftBean = (CostGiftBean) adapter.getData().get(position);
                    // The whole gift record is handed to the details screen.
                    ActivityExchangeDetailsActivity.start(getContext(),giftBean );
                }
            });
            binding.recyclerView.setAdapter(giftAdapter);
            giftAdapter.setEmptyView(ItemViewFactory.createItemView(getActivity(), binding.recyclerView, "还没有兑换记录" , 0 , null));

        } else {
            courseAdapter = new CostCourseAdapter();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity())) ;
                courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the course id is passed, and the item is read through courseAdapter
                        // rather than through the adapter argument.
                        GoldCourseDetailActivity.launch(getContext(), courseAdapter.getItem(position).getCourseId());
                    }
                });
                binding.recyclerView.setAdapter(courseAdapter);

            courseAdapter.setEmptyView(ItemViewFactory.createItemView(getActivity(), binding.recyclerView, "还没有兑换记录" , 0 , null));
        }
    }

    private void observeRecords() {
        viewModel.costGiftPage.observe(this, new Observer<PageBean<CostGiftBean>>() {
            public void onChanged(PageBean<CostGiftBean> costGiftBeanPageBean){
                // Returns early when an empty or missing page arrives and this fragment built no
                // gift adapter, meaning it is showing courses.
                if((costGiftBeanPageBean.getData() == null || costGiftBeanPageBean.getData().size() <= 0) && giftAdapter == null) return;

                RefreshHelper.handleListResult(pageNum, costGiftBeanPageBean.getData() != null ? costGiftBeanPageBean.getData() : new ArrayList<CostGiftBean>(), giftAdapter, binding.refreshLayout);
            }
        });

        viewModel.costCoursePage.observe(this, new Observer<PageBean<CostCourseBean>>() {
            public void onChanged(PageBean<CostCourseBean> costCourseBeanPageBean){
                // Same guard for course pages: an empty result is dropped when the fragment is
                // showing gifts.
                if((costCourseBeanPageBean.getData() == null || costCourseBeanPageBean.getData().size() <= 0) && courseAdapter == null) return;

                RefreshHelper.handleListResult(pageNum, costCourseBeanPageBean.getData() != null ? costCourseBeanPageBean.getData() : new ArrayList<CostCourseBean>(), courseAdapter, binding.refreshLayout);
            }
        });

        // The first page is requested here right after the observers attach; this fragment has no
        // onResume reload.
        requestRecords();
    }

    private void requestRecords(){
        if (fragmentType == 0) {
            // The page is passed as an int here, unlike the exchange fragments, which send it as a
            // string.
            viewModel.loadCostGifts(pageNum);
        } else {
            viewModel.loadCostCourses(pageNum);
        }
    }
}
