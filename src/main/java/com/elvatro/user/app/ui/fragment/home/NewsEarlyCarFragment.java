/*
 * Shows one of three category feeds, chosen by the "fragmentType" argument (0 to 2). Each feed has
 * a banner carousel, a header with subscription state, and a paged list of items that can be
 * played through the shared music service. initView registers on EventBus, reads the user id,
 * builds the header ticker and attaches LiveData observers before asking HomeViewModel for the
 * list page, banners and detail. Those results come back through onListLoaded, showBanners and
 * updateDetail. For types 0 to 2, the category sent to the view model and compared with the
 * player's play type is type + 1. The checked list item marks the track the player is on;
 * BusSelectEvent tells the fragment of the previously playing category to clear its mark.
 */
package com.elvatro.user.app.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.MyApp;
import com.elvatro.user.app.bean.BusBean;
import com.elvatro.user.app.bean.BusDetailBean;
import com.elvatro.user.app.bean.SubscribeHomebusBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.WebViewActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.BusAdapter;
import app.adapter.HomeBannerAdapter;
import app.databinding.HomeBannerBinding;
import app.ui.dialog.ImageDialog;
import app.data.holder.BusCount;
import app.main.user.core.event.BusSelectEvent;
import app.util.ListUtils;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.widget.ItemViewFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import io.rong.callkit.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields are public and are filled during initView, so listAdapter, ticker and bannerAdapter are
 * null until it has run.
 */
public class NewsEarlyCarFragment extends BaseFragment<HomeBannerBinding, HomeViewModel> {
    public HomeBannerAdapter bannerAdapter;
    public BusAdapter listAdapter;

    public String userId;
    // Current page number
    public int page = 1;
    /**
     * Category index read from the fragmentType argument and expected to be 0, 1 or 2; every
     * request and play-type check uses type + 1, so type 2 maps to category 3.
     */
    public int type = 0;
    public ViewHelper ticker;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it only runs timerTask, which stops the header ticker.
     */
    public Handler handler = new Handler();
    public Runnable timerTask = () -> stopTicker();

    /**
     * Set by updateDetail and null until the detail arrives; the header image click passes it to
     * ImageDialog.
     */
    public String imageUrl; // Store the image URL

    /**
     * Packs type under "fragmentType", which initView reads back with getArguments, so a fragment
     * needs this argument before it is shown.
     */
    public NewsEarlyCarFragment newInstance(int type) {

        NewsEarlyCarFragment sampleFragment = new NewsEarlyCarFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", type);
        sampleFragment.setArguments(args);

        return sampleFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_banner;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        // If no account info is stored, userId stays null.
        UserInfoBean person = (UserInfoBean) AccountHelper.getAccountInfo();
        if (person != null) {
            userId = person.getUser_id();
        }

        // Read before initHeader and loadData because both branch on it.
        type = getArguments().getInt("fragmentType");
        initHeader();
        // Observers are attached before loadData issues its requests, so the results reach
        // onListLoaded, updateDetail, showBanners and updateSubscribe.
        observeViewModel();
        initBanner();
        loadData();
        initAdapter();
        initListeners();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so BusSelectEvent is no longer delivered after
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-marks the item the player is on when the screen resumes. It stops unless the player's
        // current index lies inside this list and its play type equals type + 1. For example, with
        // type 1, play type 2, index 3 and 10 items, item 3 is checked and the rest are unchecked.
        if (MyApp.musicService != null && MyApp.musicService.getPlayer() != null) {
            if (listAdapter.getData() == null) {
                return;
            }
            if (MyApp.musicService.getPlayer().getCurrentIndex() == -1) {
                return;
            }
            if (MyApp.musicService.getPlayer().getCurrentIndex() >= listAdapter.getData().size()) {
                return;
            }
            if (MyApp.musicService.getPlayer().getPlayType() != type + 1) {
                return;
            }
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                listAdapter
                        .getData()
                        .get(i)
                        .setCheck(false);
            }
            listAdapter
                    .getData()
                    .get(MyApp.musicService.getPlayer().getCurrentIndex())
                    .setCheck(true);
            listAdapter.notifyDataSetChanged();
        }
    }

    public final void initBanner() {
        bannerAdapter = new HomeBannerAdapter(1);
        binding.banner
                .setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorNormalWidth(ListUtils.dp2px(getActivity(), 14.0F))
                .setIndicatorSelectedWidth(ListUtils.dp2px(getActivity(), 14.0F))
                .setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.color_EF7905))
                .setIndicatorHeight(ListUtils.dp2px(getActivity(), 4.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(ListUtils.dp2px(getActivity(), 9.0F)))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Click type 1 opens the banner text in WebViewActivity with mode 1, type
                        // 2 opens the course by street id, and type 3 opens the link URL with mode
                        // 3; any other value does nothing.
                        switch (bannerAdapter.getData(position).getClick_type()) {
                            case 1:
                                WebViewActivity.startWithContent(getActivity(), bannerAdapter.getData(position).getText(), 1);
                                break;
                            case 2:
                                GoldCourseDetailActivity.launch(getActivity(), bannerAdapter.getData(position).getStreet_id());
                                break;
                            case 3:
                                WebViewActivity.startWithContent(getActivity(), bannerAdapter.getData(position).getLink_url(), 3);
                                break;
                        }
                    }
                });
        binding.banner.start();
    }

    public final void initAdapter() {
        listAdapter = new BusAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(listAdapter);
        // Shown by the adapter whenever its data list is empty.
        listAdapter.setEmptyView(ItemViewFactory.createItemView(getActivity(), binding.listView, null, 0, null));
    }

    public final void initListeners() {

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onListLoaded replace the list instead of appending to
                // it.
                page = 1;
                loadData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so onListLoaded sees a value above 1 and
                // appends; for example, the second pull requests page 2.
                page++;
                loadData();
            }
        });

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    public final void loadData() {
        // Types 0, 1 and 2 request list pages and banners for categories "1", "2" and "3"; any
        // other type skips both, but the detail is still requested with type + 1.
        if (type == 0) {
            viewModel.loadBusPage("" + 1, page);
            viewModel.loadBanners("" + 1);
        } else if (type == 1) {
            viewModel.loadBusPage("" + 2, page);
            viewModel.loadBanners("" + 2);
        } else if (type == 2) {
            viewModel.loadBusPage("" + 3, page);
            viewModel.loadBanners("" + 3);
        }
        viewModel.loadBusDetail("" + (type+1));
    }

    public final void observeViewModel() {
        viewModel.busPageList.observe(this, this::onListLoaded);
        viewModel.busDetail.observe(this, this::updateDetail);
        viewModel.bannerList.observe(this, this::showBanners);
        viewModel.subscribeHomeBus.observe(this, this::updateSubscribe);
    }

    private void onListLoaded(List<BusBean> list) {
        // Both indicators are finished before the null check, so the refresh or load-more spinner
        // stops even when no list came back.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (list == null) {
            return;
        }
        // The first page replaces the adapter data; later pages are added to the end, so player
        // indices keep matching list positions.
        if (page == 1) {
            listAdapter.setNewData(list);
        } else {
            listAdapter.addData(list);
        }
        if (listAdapter.getData() == null) {
            return;
        }
        // Runs the same marking as onResume after each page, because setNewData brings in items
        // whose check flags were never set.
        if (MyApp.musicService != null && MyApp.musicService.getPlayer() != null) {
            if (MyApp.musicService.getPlayer().getCurrentIndex() == -1) {
                return;
            }
            if (MyApp.musicService.getPlayer().getCurrentIndex() >= listAdapter.getData().size()) {
                return;
            }
            if (MyApp.musicService.getPlayer().getPlayType() != type + 1) {
                return;
            }
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                listAdapter
                        .getData()
                        .get(i)
                        .setCheck(false);
            }
            listAdapter
                    .getData()
                    .get(MyApp.musicService.getPlayer().getCurrentIndex())
                    .setCheck(true);
            listAdapter.notifyDataSetChanged();
        }
    }

    private void updateDetail(BusDetailBean detail) {
        if (detail == null) {
            return;
        }
        binding.tagText.setText(detail.getTheme_title());
        binding.titleText.setText(detail.getSubcount());
        imageUrl = detail.getImg(); // Store the image URL
        // An is_sub of 2 shows the unselected subscribe label; any other value shows the selected
        // subscribed label.
        if (detail.getIs_sub() == 2) {
            binding.nameText.setSelected(false);
            binding.nameText.setText("+ 订阅");
        } else {
            binding.nameText.setSelected(true);
            binding.nameText.setText("已订阅");
        }
    }

    private void showBanners(List list) {
        binding.banner.setDatas(list);
    }

    @SingleClick
    @OnClick({R.id.subscribeButton, R.id.headerImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subscribeButton:
                // The response comes back through the subscribeHomeBus observer to
                // updateSubscribe, which refreshes the count and label.
                viewModel.loadSubscribeHomeBus("" + (type+1));
                break;
            case R.id.headerImageView:
                // imageUrl is still null if the header image is tapped before the detail has
                // loaded.
                new ImageDialog(getActivity(), imageUrl).show(getActivity().getSupportFragmentManager(), null);
                break;
        }
    }

    private void updateSubscribe(SubscribeHomebusBean detail) {
        if (detail == null) {
            return;
        }
        binding.titleText.setText(detail.getSubcount() + "");
        // Uses the same rule as updateDetail: a value of 2 shows the unsubscribed state, and
        // anything else shows subscribed.
        if (2 == detail.getSubscribeType()) {
            binding.nameText.setSelected(false);
            binding.nameText.setText("+ 订阅");
        } else {
            binding.nameText.setSelected(true);
            binding.nameText.setText("已订阅");
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Without a service and player, the tap neither marks an item nor starts playback.
                if (MyApp.musicService == null || MyApp.musicService.getPlayer() == null) {
                    break;
                }
                // Uncheck all items in the list, then check the clicked one
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    listAdapter
                            .getData()
                            .get(i)
                            .setCheck(false);
                }
                listAdapter
                        .getData()
                        .get(position)
                        .setCheck(true);
                listAdapter.notifyDataSetChanged();
                // When the player is still on another category, its old play type and index are
                // posted so that category's fragment clears its mark in refreshList. This fragment
                // ignores the event because the type differs. For example, tapping in the type 0
                // fragment while play type 2 is at index 4 posts (2, 4), and the type 1 fragment
                // unchecks its item 4.
                if (MyApp.musicService.getPlayer().getPlayType() != type + 1) {
                    EventBus.getDefault().post(new BusSelectEvent(MyApp.musicService.getPlayer().getPlayType(), MyApp.musicService.getPlayer().getCurrentIndex()));
                }
                // Hands the whole list and this category to the player, so later checks in
                // onResume and onListLoaded find play type equal to type + 1.
                MyApp.musicService.getPlayer().setPlaylist(listAdapter.getData(), type + 1);
                // This is reached only when MyApp.musicService and its player exist, as checked
                // at the start of this case.
                EventBus.getDefault().post(new BusCount(listAdapter.getData().get(position), position));
                break;
            case R.id.tv_content:
                // Opens the item's script details using its new_id; the list must still contain
                // position, as it does for a click on a bound row.
                WebBotDetailsActivity.start(getActivity(), null, null, "文稿详情", 1, listAdapter.getData().get(position).getNew_id());
                break;
        }
    }

    /**
     * Runs from timerTask three seconds after the last startTicker call.
     */
    public final void stopTicker() {
        ticker.stop();
    }

    public final void startTicker() {
        ticker.start();
        // Any pending stop is removed first, so calling startTicker twice within three seconds
        // still stops three seconds after the second call.
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, 3000);
    }

    public final void initHeader() {
        ticker = new ViewHelper();
        // Check if a token is present
        if (!TextUtils.isEmpty(AccountHelper.getToken())) {
        }
        // These are the texts shown before loading; updateDetail later replaces tagText, titleText
        // and nameText once the detail arrives.
        binding.tagText.setText("汇添富数字未来混合");

        if (type == 0) {
            binding.moreText.setText("财税早班车");
        } else if (type == 1) {
            binding.moreText.setText("审计早班车");
        } else if (type == 2) {
            binding.moreText.setText("人资早班车");
        }
        binding.nameText.setText("+ 订阅");
        binding.titleText.setText("11W");

        // The three header text views are animated together by the ticker, each created with the
        // value 3.
        ticker.addAll(ViewAnimator
                        .create(binding.tagText, 3),
                ViewAnimator.create(binding.moreText, 3),
                ViewAnimator.create(binding.titleText, 3));
        startTicker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(BusSelectEvent event) {
        // Only the fragment whose type + 1 equals the event type reacts. The size check skips
        // indices past the end of this list, and notifyItemChanged redraws just the unchecked row.
        if (type + 1 == event.getType()) {
            if (listAdapter != null && listAdapter.getData().size() > event.getIndex()) {
                BusBean bean = listAdapter.getData().get(event.getIndex());
                bean.setCheck(false);
                listAdapter.notifyItemChanged(event.getIndex());
            }
        }
    }
}
