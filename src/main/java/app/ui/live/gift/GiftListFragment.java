/*
 * Shows one page of gifts in a four-column grid and hands the tapped gift to a listener. initView
 * reads back the page number that newInstance stored, builds the grid, observes the view model's
 * gift list, and only then requests that page. Each list the view model publishes replaces both
 * giftList and the adapter's data.
 */
package app.ui.live.gift;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GiftBean;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;

import app.adapter.GiftAdapter;
import app.databinding.RecyclerBinding5;
import app.ui.dialog.GiftDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GiftListFragment extends BaseFragment<RecyclerBinding5, LiveViewModel> {

    public int page = 1;
    public List<GiftBean> giftList;
    public GiftAdapter giftAdapter;
    public GiftDialog.GiftListener firstListener;
    public GiftDialog.GiftListener secondListener;

    public static GiftListFragment newInstance(int page) {
        GiftListFragment giftListFragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        giftListFragment.setArguments(args);
        return giftListFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments() is null for an instance built without newInstance, so this line would
        // throw.
        page = getArguments().getInt("page");
        // The adapter must exist before observeGifts runs, because onChanged writes straight into
        // giftAdapter.
        initGiftList();
        observeGifts();
        loadGifts();
    }

    public final void initGiftList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        giftAdapter = new GiftAdapter();
        binding.recyclerView.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps to the tapped cell because giftList is the list the adapter shows.
        // giftList stays null until the view model first publishes, and setFirstListener must have
        // been called before any tap.
        GiftBean gift = giftList.get(position);
        firstListener.onGiftSelected(gift);
    }

    public final void observeGifts() {
        viewModel.giftList.observe(getViewLifecycleOwner(), new Observer<List<GiftBean>>() {
            @Override
            public void onChanged(List<GiftBean> gifts) {
                giftList = gifts;
                giftAdapter.setNewData(giftList);
            }
        });
    }

    public final void loadGifts() {
        viewModel.isShowLoading = false;
        // The int page goes as a string, so page 2 is sent as "2". The second argument is always
        // "8".
        viewModel.loadGiftPage("" + page, "8");
    }

    public void setFirstListener(GiftDialog.GiftListener firstListener) {
        this.firstListener = firstListener;
    }

    public void setSecondListener(GiftDialog.GiftListener secondListener) {
        this.secondListener = secondListener;
    }
}
