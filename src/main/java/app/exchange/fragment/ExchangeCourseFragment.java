/*
 * Shows exchangeable courses in a two-column, pull-to-refresh grid that pages through the view
 * model's cash course list. A page request goes out from onResume or a refresh gesture; the result
 * comes back through the observed cashCoursePage LiveData and is merged by RefreshHelper. The
 * shared pageNum field decides which page is requested and tells the helper whether to replace the
 * list or append to it. Tapping an item's exchange button either opens the confirm screen or shows
 * a rate-limited toast.
 */
package app.exchange.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CashCourseBean;
import com.elvatro.user.app.ui.activity.activitycenter.ConfirmCashActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.CashCourseAdapter;
import app.databinding.RecyclerRefreshBinding5;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExchangeCourseFragment extends BaseFragment<RecyclerRefreshBinding5, HomeViewModel> {
    private List<CashCourseBean> courseList = new ArrayList<>();
    /**
     * Current page, 1-based; a reset to 1 means a fresh first page and each load-more step
     * advances it by one.
     */
    private int pageNum = 1;
    private CashCourseAdapter courseAdapter;
    private CashCourseBean selectedCourse;
    /**
     * Score string from the arguments, handed to the adapter so it can decide each item's button
     * label.
     */
    private String score;
    /**
     * Wall-clock time in milliseconds of the last insufficient-points toast, used to suppress
     * repeats within one second.
     */
    private long lastToastTime = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh;
    }


    @Override
    public void initView(Bundle state) {
        // Must be read before initList runs, because the adapter is built with this score.
        score = getArguments().getString("score");

        initList();
        observeCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, so the list reflects the
        // current score and data.
        pageNum = 1;
        requestCourses();
    }

    private void requestCourses(){
        // The view model takes the page as a decimal string, so page 3 is sent as "3".
        viewModel.loadCashCourses(pageNum + "");
    }

    /**
     * Builds a new fragment rather than configuring the receiver, storing score under the "score"
     * key that initView reads back.
     */
    public ExchangeCourseFragment newInstance(String score){
        ExchangeCourseFragment fragment = new ExchangeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("score", score);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initList(){
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//pull up
                pageNum++;
                // Gesture-driven requests clear the view model's isShowLoading flag before
                // loading; the onResume path leaves it unchanged.
                viewModel.isShowLoading = false;
                requestCourses();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//pull down
                pageNum = 1;
                viewModel.isShowLoading = false;
                requestCourses();
            }
        });

        courseAdapter = new CashCourseAdapter(true, score);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvExchange = view.findViewById(R.id.tv_exchange);

                // The action is chosen from the button's text as set by the adapter: 兑换 opens the
                // confirm screen, 积分不足 only shows a toast, and any other text does nothing.
                if(tvExchange.getText().equals("兑换")){
                    selectedCourse = (CashCourseBean) adapter.getData().get(position);
                    // The confirm screen gets false as its first flag (the gift fragment passes
                    // true), and the subtitle is the 主讲: prefix followed by the lecturer's
                    // nickname.
                    ConfirmCashActivity.start(getContext(), false, selectedCourse.getId() ,selectedCourse.getCourseImg(),selectedCourse.getCourseTitle(),"主讲:"+selectedCourse.getNickName(), selectedCourse.getNeedScore());
                } else if(tvExchange.getText().equals("积分不足")){
                    long nowMS = Calendar.getInstance().getTimeInMillis();
                    // Strict greater-than: with the last toast at 10000 ms, a tap at 10800 or
                    // 11000 is silent and one at 11001 toasts again.
                    if(nowMS - lastToastTime > 1000L) {
                        lastToastTime = nowMS;
                        toast("积分不足，无法兑换课程！");
                    }
                }
            }
        });

        binding.recyclerView.setAdapter(courseAdapter);

        courseAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0 , null));

    }

    private void observeCourses() {
        // Observed with the fragment as lifecycle owner; pageNum is read when the result arrives,
        // not when the request was sent.
        viewModel.cashCoursePage.observe(this, new Observer<PageBean<CashCourseBean>>() {
            @Override
            public void onChanged(PageBean<CashCourseBean> cashCourseBeanPageBean){
                // A null page list is handled as an empty one, so the adapter and the
                // refresh layout are still told about it.
                RefreshHelper.handleListResult(pageNum, cashCourseBeanPageBean.getData() != null ? cashCourseBeanPageBean.getData() : new ArrayList<CashCourseBean>(), courseAdapter, binding.refreshLayout);
            }
        });
    }
}
