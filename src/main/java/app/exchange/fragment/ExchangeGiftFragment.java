/*
 * Shows exchangeable gifts in a two-column, pull-to-refresh grid fed by the view model's
 * cashGiftPage LiveData. onResume and the refresh and load-more gestures set pageNum and request
 * that page, and the observer passes the returned page to RefreshHelper along with pageNum.
 * Tapping a gift's exchange button opens the confirm screen for that gift or shows a rate-limited
 * insufficient-points toast. Gifts already marked as bought ignore taps.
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
import com.elvatro.user.app.bean.CashGiftBean;
import com.elvatro.user.app.ui.activity.activitycenter.ConfirmCashActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.CashGiftAdapter;
import app.databinding.RecyclerRefreshBinding5;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExchangeGiftFragment extends BaseFragment<RecyclerRefreshBinding5, HomeViewModel> {
    private List<CashGiftBean> giftList = new ArrayList<>();
    /**
     * 1-based page number shared between the request methods and the result observer.
     */
    private int pageNum = 1;
    private CashGiftAdapter giftAdapter;
    private CashGiftBean selectedGift;
    private String score;
    /**
     * Millisecond timestamp of the last insufficient-points toast; starts at 0, so the first tap
     * always shows one.
     */
    private long lastToastTime = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh;
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        // The score must be present before initList, which passes it to the gift adapter.
        score = getArguments().getString("score");

        initList();
        observeGifts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 and requests that page again.
        pageNum = 1;
        requestGifts();
    }

    private void requestGifts(){
        // Page number sent as a string, e.g. 2 becomes "2".
        viewModel.loadCashGifts(pageNum + "");
    }

    /**
     * Returns a different, new fragment whose arguments hold score under the "score" key.
     */
    public ExchangeGiftFragment newInstance(String score){
        ExchangeGiftFragment fragment = new ExchangeGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("score",score);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initList(){
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//pull up
                pageNum++;
                // Paging gestures switch off the view model's isShowLoading flag before
                // requesting.
                viewModel.isShowLoading = false;
                requestGifts();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//pull down
                pageNum = 1;
                viewModel.isShowLoading = false;
                requestGifts();
            }
        });

        // Unlike the course adapter, this one is built from the score alone.
        giftAdapter = new CashGiftAdapter(score);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));


        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvExchange = view.findViewById(R.id.tv_exchange);
                // The tapped gift is looked up by position in the adapter's current data and kept
                // in selectedGift.
                selectedGift = (CashGiftBean) adapter.getData().get(position);

                // A gift whose is_buy equals "1" ignores taps altogether, whatever its button
                // shows.
                if(!selectedGift.getIs_buy().equals("1")) {
                    if(tvExchange.getText().equals("兑换")){
                        // The first argument true selects gift mode on the confirm screen, and the
                        // gift description fills the subtitle slot used for the lecturer in the
                        // course fragment.
                        ConfirmCashActivity.start(getContext(), true, selectedGift.getId(), selectedGift.getGiftImg(), selectedGift.getGiftName(), selectedGift.getGiftDesc(), selectedGift.getNeedScore());
                    } else if(tvExchange.getText().equals("积分不足")){
                        long nowMS = Calendar.getInstance().getTimeInMillis();
                        // Taps within 1000 ms of the last toast are dropped; with the last toast
                        // at 5000, a tap at 5999 is silent and one at 6001 shows the toast.
                        if(nowMS - lastToastTime > 1000L) {
                            lastToastTime = nowMS;
                            toast("积分不足，无法兑换礼品！");
                        }
                    }
                }

            }
        });

        binding.recyclerView.setAdapter(giftAdapter);
        // The empty view comes from EmptyViewFactory, whereas the other fragments build theirs
        // with ItemViewFactory.
        giftAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));
    }

    private void observeGifts() {
        viewModel.cashGiftPage.observe(this, new Observer<PageBean<CashGiftBean>>() {
            public void onChanged(PageBean<CashGiftBean> cashGiftBeanPageBean){
                // Null or zero-length pages are passed on as an empty list, so the last-page state
                // is still reported to the refresh layout here.
                List<CashGiftBean> gifts = cashGiftBeanPageBean.getData() == null ? new ArrayList<CashGiftBean>() : cashGiftBeanPageBean.getData();

                // pageNum is the value at delivery time, so it must still match the page that was
                // requested.
                RefreshHelper.handleListResult(pageNum, gifts, giftAdapter, binding.refreshLayout);
            }
        });
    }
}
