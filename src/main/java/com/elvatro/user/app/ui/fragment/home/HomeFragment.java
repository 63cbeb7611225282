/*
 * Builds the home screen: a title bar with city and unread badge, a paged service grid, a gallery
 * banner, a notice flipper, and bus, course, live-room and question lists. initView creates the
 * adapters, wires the click and refresh listeners, subscribes each HomeViewModel LiveData to an
 * update method, and then requests every section. Results come back only through those observers,
 * which push the data into the adapters or the header views. Login state from AccountHelper gates
 * the room list, user info, unread count, messages and every live-room entry, and guests are sent
 * to the login screen. The current city is kept in AppConstants.selectedCity, which the location
 * callback writes and onResume reads.
 */
package com.elvatro.user.app.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.MyApp;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.HomeGridBean;
import com.elvatro.user.app.bean.NoticeInfoBean;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.ui.activity.WebViewActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseListActivity;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;
import com.elvatro.user.app.ui.activity.course.LiveListActivity;
import com.elvatro.user.app.ui.activity.course.SearchCourseActivity;
import com.elvatro.user.app.ui.activity.course.TitleShopGuideListActivity;
import com.elvatro.user.app.ui.activity.home.CitySelectActivity;
import com.elvatro.user.app.ui.activity.home.MsgNotifyListActivity;
import com.elvatro.user.app.ui.activity.home.NewsEarlyCarActivity;
import com.elvatro.user.app.ui.activity.home.NoticeDetailsActivity;
import com.elvatro.user.app.ui.activity.home.NoticeListActivity;
import com.elvatro.user.app.ui.activity.home.ScanCodeActivity;
import com.elvatro.user.app.ui.activity.home.SignInActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import app.adapter.BusAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.HomeBannerAdapter;
import app.adapter.QuestionAdapter;
import app.adapter.RoomCountdownAdapter;
import app.data.AppConstants;
import app.databinding.HomePageBinding;
import app.ui.dialog.ChoicePopup;
import app.ui.dialog.ShareDialog;
import app.location.LocationHelper;
import app.permission.PermissionHelper;
import app.ui.helper.TimeUtils;
import app.util2.AppHelper;
import app.widget.SpacingItemDecoration;
import modules.client.app.core.widget.pager.GridItemAdapter;
import modules.client.app.core.widget.pager.GridPagerAdapter;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page fragment
 */
public class HomeFragment extends BaseFragment<HomePageBinding, HomeViewModel> implements AMapLocationListener {

    // Constants
    public static int PAGE_SIZE = 8;
    /**
     * Columns per grid page; with PAGE_SIZE of 8, each page holds two rows of four.
     */
    public static int GRID_COLUMNS = 4;

    // UI helpers
    public ViewHelper tabIndicator;
    // Adapters
    public BusAdapter busAdapter;
    public RoomCountdownAdapter roomAdapter;
    public CourseAdapter2 courseGridAdapter;
    public CourseAdapter courseAdapter;
    public QuestionAdapter shopAdapter;
    public HomeBannerAdapter bannerAdapter;

    public GridPagerAdapter pagerAdapter;
    // State
    public Handler handler = new Handler();
    /**
     * Live-room industry type code, "1" to "3", set by the tab strip; the pull-to-refresh room
     * reload and the on-air button both read it.
     */
    public String selectedType = "1";
    /**
     * One GridView per page of the service grid, handed to pagerAdapter in initLists.
     */
    public List<GridView> gridViews = new ArrayList<>();
    /**
     * Service entries shared by all grid pages; each page's GridItemAdapter receives this whole
     * list plus its own page index.
     */
    public List<HomeGridBean.GridListBean> gridItems;
    // Location
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Permission checker consulted by hasLocationPermission before a live room opens.
     */
    public PermissionHelper topicHelper;

    // Runs refreshLive once the delay has passed
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Stops the indicator animation that startAutoRefresh began, so the animation runs for
            // about the posted delay.
            refreshLive();
        }
    };

    // Layout resource
    @Override
    public int getLayoutRes() {
        return R.layout.home_page;
    }

    // Initialize views
    @Override
    public void initView(Bundle state) {
        // Created first because openLiveRoom later checks permissions through it.
        topicHelper = new PermissionHelper(getActivity());
        setStatusBarPadding();
        requestLocationPermission();
        // initLists must run before setupListeners, which registers click listeners on the
        // adapters created here; in the reverse order those adapters would still be null.
        initLists();
        setupListeners();
        // Observers are attached before any load call, so every request started below already has
        // a subscriber for its result.
        observeViewModel();
        initIndicator();
        initBanner();
        // isShowLoading is set to false before each view-model request throughout this class.
        viewModel.isShowLoading = false;
        viewModel.loadDefaultBanners();
        viewModel.isShowLoading = false;
        // The config result arrives through configInfo and is stored in AccountHelper by its
        // observer.
        viewModel.loadConfig("1");
        loadAllData();
    }

    // Click handler mapping
    @SingleClick
    @OnClick({R.id.tv_industry_on_air, R.id.tabqiandao, R.id.tabkecheng, R.id.tabshop, R.id.rl_city_select,
            R.id.ll_home_notice, R.id.fl_msg_notify, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_city_select:
                CitySelectActivity.startFromFragment(getActivity(), this, 0, true, 0);
                break;
            case R.id.tv_search:
                SearchCourseActivity.startWithType(getContext(), 0);
                break;
            case R.id.ll_home_notice:
                NoticeListActivity.start(getActivity());
                break;
            case R.id.fl_msg_notify:
                // Messages need an account, so a guest is sent to login and the list is not
                // opened.
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                MsgNotifyListActivity.start(getActivity());
                break;
            case R.id.tv_industry_on_air:
                // Opens the live list for the industry tab that is currently selected.
                LiveListActivity.startWithIndustry(getActivity(), selectedType);
                break;
            case R.id.tabshop:
                // Title shop guide list
                TitleShopGuideListActivity.start(getActivity());
                break;
            case R.id.tabkecheng:
                // Gold course list
                GoldCourseListActivity.start(getActivity());
                break;
            case R.id.tabqiandao:
                // Popup to choose sign-in or scan
                ChoicePopup choicePopup = new ChoicePopup(getActivity());
                // Giving the PopupWindow a background, together with making it focusable, lets
                // outside touches close it.
                choicePopup.setBackgroundDrawable(new BitmapDrawable());
                choicePopup.setOnChoiceListener(new ChoicePopup.ChoiceListener() {
                    @Override
                    public void onChoice(int which) {
                        // Index 0 is sign-in, which needs login; index 1 is scan, open to
                        // everyone; any other value does nothing.
                        switch (which) {
                            case 0:
                                // Sign in
                                if (!AccountHelper.isLogin()) {
                                    LoginActivity.startLoginActivity(getActivity());
                                } else {
                                    startActivity(new Intent(getActivity(), SignInActivity.class));
                                }
                                break;
                            case 1:
                                // Scan
                                goActivity(ScanCodeActivity.class);
                                break;
                        }
                    }
                });
                choicePopup.setFocusable(true);
                // Shows the popup as a drop-down anchored below the icon image.
                choicePopup.showAsDropDown(binding.iconImage);
                break;
            default:
                break;
        }
    }

    // City selection result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent carries no extras, so nothing is read.
        if (data == null) {
            return;
        }
        // Only a result whose request code and result code are both 18 is handled as a city pick,
        // and its city extra replaces the header text.
        if (requestCode == 18 && resultCode == 18) {
            // City picked from list
            String city = data.getStringExtra("city");
            binding.firstText.setText(city);
        }
    }

    // Location callback
    @Override
    public void onLocationChanged(AMapLocation result) {
        // The loading dialog is dismissed whether or not the location fix succeeded.
        dismissLoading();
        if (result == null) {
            return;
        }
        // Error code 0 marks a successful fix: the city name and its ad code become the global
        // selected city, and the name is added to history. A failed fix leaves the previous city
        // in place.
        if (result.getErrorCode() == 0) {
            binding.firstText.setText(result.getCity());
            AppConstants.selectedCity.setName(result.getCity());
            AppConstants.selectedCity.setId(result.getAdCode());
            AppConstants.saveHistoryCity(result.getCity());
        }
    }

    // Banner setup
    public final void initBanner() {
        bannerAdapter = new HomeBannerAdapter(0);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addBannerLifecycleObserver(this)
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorNormalWidth(ListUtils.dp2px(getActivity(), 14.0F))
                .setIndicatorSelectedWidth(ListUtils.dp2px(getActivity(), 14.0F))
                .setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.colorAccent))
                .setIndicatorHeight(ListUtils.dp2px(getActivity(), 4.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(ListUtils.dp2px(getActivity(), 9.0F)))
                .addItemDecoration(new SpacingItemDecoration(10))
                .setBannerGalleryEffect(13, 0)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // click_type picks the action: 1 opens a web page titled with the banner
                        // title that shows its text, 2 opens a course by street_id, and 3 opens
                        // link_url in a web page. Any other type does nothing.
                        switch (bannerAdapter.getData(position).getClick_type()) {
                            case 1:
                                WebViewActivity.startWithTitle(getActivity(),
                                        bannerAdapter.getData(position).getTitle(),
                                        bannerAdapter.getData(position).getText(), 1);
                                break;
                            case 2:
                                // Open course detail by street_id
                                GoldCourseDetailActivity.launch(getActivity(), bannerAdapter.getData(position).getStreet_id());
                                break;
                            case 3:
                                WebViewActivity.startWithTitle(getActivity(),
                                        bannerAdapter.getData(position).getTitle(),
                                        bannerAdapter.getData(position).getLink_url(), 3);
                                break;
                        }
                    }
                });
        binding.banner.start();
    }

    // Loading orchestration
    public final void loadAllData() {
        viewModel.isShowLoading = false;
        // Notices load for every user; their page arrives in updateNotices.
        viewModel.loadNoticePage("3", "1");
        // Sets the shared MyApp flag on the first run; later runs leave it true.
        if (!MyApp.homeLoaded) {
            MyApp.homeLoaded = true;
        }
        // Resets the industry type to the first tab's code, "1", which is also the code used for
        // the room request below.
        selectedType = "1";
        // The room page is requested only for a logged-in account.
        if (AccountHelper.isLogin()) {
            viewModel.isShowLoading = false;
            viewModel.loadRoomPage("1", "", "2", "1");
        }
        viewModel.isShowLoading = false;
        viewModel.loadBusList();

        viewModel.isShowLoading = false;
        // The two course requests differ in the fifth, seventh and last arguments (0 here, 1
        // below); their results reach the fragment through the courseList and courseSearchList
        // observers.
        viewModel.loadCourseList(null, null, null, null, "1", null, "4",
                "1", 0);

        viewModel.isShowLoading = false;
        viewModel.loadCourseList(null, null, null, null, "2", null, "5",
                "1", 1);

        // User info and the unread count are also fetched only when logged in.
        if (AccountHelper.isLogin()) {
            viewModel.isShowLoading = false;
            viewModel.loadUserInfo();

            viewModel.isShowLoading = false;
            viewModel.loadUnreadCount();
        }
        viewModel.isShowLoading = false;
        // The question list comes back through qaList and fills shopAdapter.
        viewModel.loadQuestionList("3", "1");
    }

    // Notices marquee view
    public final void showNotices(List<NoticeInfoBean> list) {
        // Old notice views are removed first, so a repeated load replaces the flipper's contents
        // instead of appending to them.
        binding.noticeFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.text_home_notice, null);
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(list.get(i).getTitle());
            // Every notice opens the notice list, not its own detail.
            view.setOnClickListener(v -> onNoticeClick(v));
            binding.noticeFlipper.addView(view);
        }
        // Flipping starts only after all child views have been added.
        binding.noticeFlipper.startFlipping();
    }

    // Listeners setup
    public final void setupListeners() {
        binding.menuList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite the names, offset holds the visible extent and extent holds the current
                // scroll offset.
                int offset = binding.menuList.computeHorizontalScrollExtent();
                int range = binding.menuList.computeHorizontalScrollRange();
                int extent = binding.menuList.computeHorizontalScrollOffset();

                // Max is the scrollable distance. For example, a range of 1000 px with 400 px
                // visible gives a max of 600, and a scroll offset of 300 shows the bar half full.
                binding.progressBar.setMax(range - offset);
                // A zero horizontal delta resets the bar to 0, and a scroll in either direction
                // sets it to the current offset.
                if (dx == 0) {
                    binding.progressBar.setProgress(0);
                } else if (dx > 0) {
                    binding.progressBar.setProgress(extent);
                } else if (dx < 0) {
                    binding.progressBar.setProgress(extent);
                }
            }
        });

        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.isShowLoading = false;
                // Reloads banners, bus, both course lists, user info for logged-in users, and
                // rooms for selectedType. Unlike loadAllData, it skips notices, questions and the
                // unread count, and it requests rooms for guests too.
                viewModel.loadDefaultBanners();

                viewModel.isShowLoading = false;
                viewModel.loadBusList();

                viewModel.isShowLoading = false;
                viewModel.loadCourseList(null, null, null, null, "1", null, "4",
                        "1", 0);

                viewModel.isShowLoading = false;
                viewModel.loadCourseList(null, null, null, null, "2", null, "5",
                        "1", 1);

                if (AccountHelper.isLogin()) {
                    viewModel.loadUserInfo();
                }

                viewModel.isShowLoading = false;
                viewModel.loadRoomPage(selectedType, "", "2", "1");
                // finishRefresh is called as soon as the requests are issued, not from the
                // observers.
                binding.refreshLayout.finishRefresh();
            }
        });

        // Adapter item clicks
        roomAdapter.setOnItemChildClickListener((adapter, view, position) -> onRoomChildClick(adapter, view, position));
        roomAdapter.setOnItemClickListener((adapter, view, position) -> onRoomItemClick(adapter, view, position));
        busAdapter.setOnItemClickListener((adapter, view, position) -> onBusItemClick(adapter, view, position));
        courseGridAdapter.setOnItemClickListener((adapter, view, position) -> onCourseGridItemClick(adapter, view, position));
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
    }

    public final void setStatusBarPadding() {
        // Pads the title bar by the status bar height minus one pixel, so its content starts below
        // the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this) - 1;
        binding.titleLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    public final void initLists() {
        pagerAdapter = new GridPagerAdapter();
        binding.pager.setAdapter(pagerAdapter);
        // Binds the page indicator to the pager, so it follows the number of grid pages set below.
        binding.pageIndicator.setViewPager(binding.pager);

        gridItems = new ArrayList<>();
        // Walks the first 17 entries of the parallel serviceNames and categoryIcons arrays and
        // skips the one whose name equals the literal. The id is the array index, so the ids jump
        // over the skipped slot.
        for (int i = 0; i < 17; i++) {
            if (!"招聘求职".equals(AppConstants.serviceNames[i])) {
                HomeGridBean.GridListBean item = new HomeGridBean.GridListBean(i, AppConstants.serviceNames[i], "", AppConstants.categoryIcons[i]);
                gridItems.add(item);
            }
        }
        // Ceiling division: 16 items give 2 pages, and 17 give 3 (17 / 8 = 2, plus 1 for the
        // remainder).
        int pages = (gridItems.size() % PAGE_SIZE == 0) ? gridItems.size() / PAGE_SIZE : gridItems.size() / PAGE_SIZE + 1;
        for (int i = 0; i < pages; i++) {
            GridView gridView = new GridView(getContext());
            GridItemAdapter adapter = new GridItemAdapter(getContext(), gridItems, i);
            gridView.setNumColumns(GRID_COLUMNS);
            gridView.setAdapter(adapter);
            // A transparent selector removes the press highlight on grid cells.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setVerticalSpacing(ListUtils.dp2px(getContext(), 1.0F));
            gridViews.add(gridView);
        }
        pagerAdapter.setViews(gridViews);

        busAdapter = new BusAdapter();
        // Nested scrolling is off, so this list moves with the page instead of scrolling on its
        // own.
        binding.header.recyclerView.setNestedScrollingEnabled(false);
        binding.header.recyclerView.setHasFixedSize(true);
        binding.header.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.header.recyclerView.setAdapter(busAdapter);

        List<TabBean> tabList = new ArrayList<>();
        // Builds one tab per industry type name, with the id equal to the array index.
        for (int i = 0; i < AppConstants.industryTypeNames.length; i++) {
            TabBean item = new TabBean();
            item.setId(i);
            item.setName(AppConstants.industryTypeNames[i]);
            tabList.add(item);
        }
        binding.thirdText.setText("近期直播-财税");
        roomAdapter = new RoomCountdownAdapter();
        binding.thirdList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.thirdList.setAdapter(roomAdapter);
        // Tab positions 0, 1 and 2 map to type codes "1", "2" and "3". Each sets the section
        // title, stores selectedType and reloads rooms for that type; other positions do nothing.
        binding.tabList.setup(getActivity(), tabList, 18, false, true, new TabRecyclerView.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(TabBean bean, int position) {
                switch (position) {
                    case 0:
                        binding.thirdText.setText("近期直播-财税");
                        selectedType = "1";
                        viewModel.isShowLoading = false;
                        viewModel.loadRoomPage("1", "", "2", "1");
                        break;
                    case 1:
                        binding.thirdText.setText("近期直播-审计");
                        selectedType = "2";
                        viewModel.isShowLoading = false;
                        viewModel.loadRoomPage("2", "", "2", "1");
                        break;
                    case 2:
                        binding.thirdText.setText("近期直播-人资");
                        selectedType = "3";
                        viewModel.isShowLoading = false;
                        viewModel.loadRoomPage("3", "", "2", "1");
                        break;
                }
            }
        });

        courseGridAdapter = new CourseAdapter2(true);
        // Courses in this list are laid out two per row.
        binding.secondList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.secondList.setAdapter(courseGridAdapter);

        courseAdapter = new CourseAdapter();
        binding.firstList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.firstList.setAdapter(courseAdapter);

        shopAdapter = new QuestionAdapter(getActivity());
        binding.fourthList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourthList.setAdapter(shopAdapter);
    }

    public final void initIndicator() {
        tabIndicator = new ViewHelper();
        TextUtils.isEmpty(AccountHelper.getToken());
        // Animates the city text and the badge text; startAutoRefresh then runs the animation
        // until the delayed stop.
        tabIndicator.addTargets(
                ViewAnimator.create(binding.firstText, 3),
                ViewAnimator.create(binding.fourthText, 4));
        startAutoRefresh();
    }

    public final void observeViewModel() {
        // Each LiveData is routed to the matching update method, with the fragment as lifecycle
        // owner.
        viewModel.courseList.observe(this, list -> updateCourseGrid(list));
        viewModel.courseSearchList.observe(this, list -> updateCourseList(list));
        viewModel.busList.observe(this, list -> updateBusList(list));
        viewModel.bannerList.observe(this, list -> updateBannerList(list));
        viewModel.noticePage.observe(this, page -> updateNotices(page));
        viewModel.noticeInfo.observe(this, notice -> showNoticePopup(notice));
        viewModel.roomPage.observe(this, page -> updateRoomList(page));
        viewModel.configInfo.observe(this, config -> AccountHelper.setConfigInfo(config));
        viewModel.qaList.observe(this, list -> updateShopList(list));
        viewModel.unreadNum.observe(this, count -> updateBadgeCount(count));
        // Null user info is ignored. Otherwise the account is stored and RongIM's cached user is
        // refreshed with the id, nickname and avatar.
        viewModel.userInfo.observe(this, accountInfo -> {
            if (accountInfo != null) {
                AccountHelper.setAccountInfo(accountInfo);
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(accountInfo.getUser_id(), accountInfo.getNick_name(), Uri.parse(accountInfo.getAvatar())));
            }
        });
    }

    public final void refreshLive() {
        tabIndicator.stop();
    }

    public final void startAutoRefresh() {
        tabIndicator.start();
        // Removing any pending task first keeps a single stop scheduled, so calling this again
        // restarts the 3000 ms window.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 3000);
    }

    private void showNoticePopup(NoticeInfoBean notice) {
        // Opens a dialog with the notice's head image; picking any channel opens that notice's
        // detail.
        new ShareDialog(getActivity(), notice.getHeadimg()).setShareListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareChannel(String channel) {
                NoticeDetailsActivity.startWithNotice(getActivity(), notice);
            }
        }).show();
    }

    private void updateRoomList(PageBean pageBean) {
        // The room list is replaced with the page's data on every result.
        roomAdapter.setNewData(pageBean.getData());
    }

    private void updateShopList(List list) {
        dismissLoading();
        if (list != null) {
            shopAdapter.setNewData(list);
        }
    }

    private void updateBadgeCount(String count) {
        dismissLoading();
        // Empty, non-numeric or non-positive counts hide the badge. For example, "3" shows 3,
        // while "0" or "abc" hides it.
        if (!TextUtils.isEmpty(count)) {
            try {
                int num = Integer.parseInt(count);
                if (num > 0) {
                    binding.fourthText.setVisibility(View.VISIBLE);
                    binding.fourthText.setText(count);
                } else {
                    binding.fourthText.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.fourthText.setVisibility(View.GONE);
            }
        } else {
            binding.fourthText.setVisibility(View.GONE);
        }
    }

    private void onNoticeClick(View view) {
        NoticeListActivity.start(getActivity());
    }

    private void onRoomChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the follow button reacts, and it needs login before the room opens.
        if (view.getId() == R.id.tv_follow) {
            if (!AccountHelper.isLogin()) {
                goActivity(LoginActivity.class);
                return;
            }
            openLiveRoom(roomAdapter.getItem(position));
        }
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        openLiveRoom(roomAdapter.getItem(position));
    }

    private void onBusItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes industry_type minus one, so a bus of type 1 opens index 0.
        NewsEarlyCarActivity.start(getActivity(), busAdapter.getData().get(position).getIndustry_type() - 1);
    }

    private void onCourseGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When offline, a toast is shown and the course detail is not opened.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("当前网络不可用");
            return;
        }
        GoldCourseDetailActivity.launch(getContext(), courseGridAdapter.getItem(position).getCourseId());
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the grid list, this list opens the detail without a network check.
        GoldCourseDetailActivity.launch(getContext(), courseAdapter.getItem(position).getCourseId());
    }

    private void updateCourseGrid(List list) {
        if (list != null) {
            courseGridAdapter.setNewData(list);
        }
    }

    private void updateCourseList(List list) {
        if (list != null) {
            courseAdapter.setNewData(list);
        }
    }

    private void updateBusList(List list) {
        // A null list clears the bus rows instead of keeping the old ones.
        if (list != null) {
            busAdapter.setNewData(list);
        } else {
            busAdapter.setNewData(new ArrayList<>());
        }
    }

    private void updateBannerList(List list) {
        // The banner data is replaced directly with the observed list.
        binding.banner.setDatas(list);
    }

    private void updateNotices(PageBean pageBean) {
        // Only the data list of the notice page is shown.
        showNotices(pageBean.getData());
    }

    public final void openLiveRoom(RoomInfoBean room) {
        TimeUtils timeUtils = TimeUtils.getInstance();
        boolean isOnAir = false;
        try {
            // On-air is decided by comparing now with the room's start time. Any exception leaves
            // it false, so the room then opens with mode 0.
            isOnAir = timeUtils.isLaterDay(timeUtils.now(), room.getRoomStartTimeApply());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The login check runs after the time check, and a guest is sent to login before the
        // permission check.
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        // Without the permissions a toast is shown and the live detail does not open.
        if (hasLocationPermission()) {
            LiveDetailActivity.start(getContext(), isOnAir ? 1 : 0, room.getRoomId());
        } else {
            AppHelper.showToast(getActivity(), "请授予相关权限!!!");
        }
    }

    public final void requestLocationPermission() {
        if (LocationHelper.isLocationEnabled(getActivity().getApplicationContext())) {
            // With location services on, this starts an AMap fix whose result arrives in
            // onLocationChanged; otherwise it shows a hint.
            LocationHelper.startLocation(locationClient, locationOption, this, getContext());
        } else {
            toast(getString(R.string.location_permission_hint));
        }
    }

    public final boolean hasLocationPermission() {
        // Runtime permissions exist from API 23 on, so older versions always report them as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            return topicHelper.hasPermissions();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread badge each time the page returns, for logged-in users only.
        if (AccountHelper.isLogin()) {
            viewModel.isShowLoading = false;
            viewModel.loadUnreadCount();
        }
        // Shows the stored city. When its name is empty, a fixed default name and id are written
        // into AppConstants.selectedCity and shown in the header.
        if (AppConstants.selectedCity != null && !TextUtils.isEmpty(AppConstants.selectedCity.getName())) {
            binding.firstText.setText(AppConstants.selectedCity.getName());
        } else {
            AppConstants.selectedCity.setName("鄂尔多斯市");
            AppConstants.selectedCity.setId("150600");
            binding.firstText.setText("鄂尔多斯市");
        }
    }
}
