/*
 * Shows job postings in a paged pull-to-refresh list, with city, keyword and filter controls and a
 * button for publishing a posting. requestRecruits is the only loader. onRefresh resets page to 1,
 * onLoadMore increments it, and outside mine mode the request adds city, filters and keyword.
 * Publishing is two steps: the button asks the view model for user info, and the userInfo observer
 * checks membership before opening the publish screen. City and search results come back through
 * onActivityResult, where request codes 18 and 19 store the value and call autoRefresh.
 */
package app.ui.recruit.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.HalfLazyFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.home.CitySelectActivity;
import com.elvatro.user.app.ui.activity.home.recruit.MyRecruitPublishActivity;
import com.elvatro.user.app.ui.activity.home.recruit.RecruitDetailActivity;
import com.elvatro.user.app.ui.activity.home.recruit.SearchActivity;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.MySmartRefreshLayout;
import com.elvatro.user.app.widget.dialog.RecruitFilterTypeNewDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import app.adapter.RecruitAdapter;
import app.databinding.LoadingListBinding3;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.widget.PaddingItemDecoration;
import app.util.ListUtils;
import app.util.ParamUtil;
import app.data.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工列表
 */
public class RecruitListFragment extends HalfLazyFragment<LoadingListBinding3, RecruitViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * These fields are static and shared by every instance. initView puts them back to the default
     * whenever the view is created.
     */
    public static String city = "鄂尔多斯市";
    public static String cityId = "150600";

    public int page = 1;
    public int pageSize = 10;
    public int schoolRecord;
    public int workSeniority;
    /**
     * Nothing in this class reads or writes sortType beyond its initial 0.
     */
    public int sortType = 0;
    /**
     * This is the pay index picked in the filter dialog. It is also passed back into the dialog,
     * so the dialog opens on the current choice.
     */
    public int payIndex;
    public RecruitAdapter recruitAdapter;

    public List<String> historyList = new ArrayList<>();
    public boolean mineMode = false;

    public List<TabBean> typeTabs = new ArrayList<>();
    public List<TabBean> payTabs = new ArrayList<>();

    /**
     * Set from the search screen's "content" extra. It stays null until a search returns, and
     * addIfNotEmpty is then given null.
     */
    public String keyword;

    public static RecruitListFragment newInstance(int position, boolean isMineGoIn) {
        RecruitListFragment recruitListFragment = new RecruitListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("isMineGoIn", isMineGoIn);
        recruitListFragment.setArguments(args);
        return recruitListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestRecruits();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestRecruits();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.loading_list_3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setListener(this);

        // mineMode hides the filter bar. It also strips city, filters and keyword from requests,
        // leaving only page and limit.
        mineMode = getArguments().getBoolean("isMineGoIn", false);
        if (mineMode) {
            binding.layout.setVisibility(View.GONE);
        } else {
            binding.layout.setVisibility(View.VISIBLE);
        }

        city = "鄂尔多斯市";
        cityId = "150600";
        binding.textA.setText(city);
        AppConstants.saveHistoryCityWithId(city, "" + cityId);

        initRecruitList();
        observeRecruits();

        // Unlike the job list, the first load here runs whether or not the user is logged in.
        binding.refreshLayout.autoRefresh();
    }

    public final void requestRecruits() {
        Params params = Params.newParams();
        params.put("page", page);
        params.put("limit", pageSize);

        if (!mineMode) {
            try {
                params.put("city_id", cityId);
            } catch (Exception e) {
                e.printStackTrace();
                params.put("city_id", "150600");
            }
            // Index 0 of each filter is the default and is not sent.
            ParamUtil.addIfNotZero(params, "work_seniority", workSeniority);
            ParamUtil.addIfNotZero(params, "school_record", schoolRecord);

            ParamUtil.addIfNotEmpty(params, "keyword", keyword);
            ParamUtil.addIfNotZero(params, "pay", payIndex);
        }

        // mineMode is passed on as well, so the view model receives the mode together with the
        // params.
        viewModel.loadRecruitList(mineMode, params);
    }

    public final void initRecruitList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        recruitAdapter = new RecruitAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new PaddingItemDecoration(0, ListUtils.dp2px(getActivity(), 10.0F)));
        binding.recyclerView.setAdapter(recruitAdapter);

        recruitAdapter.setOnItemClickListener((adapter, view, position) -> onRecruitItemClick(adapter, view, position));
    }

    private void onRecruitItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecruitBean recruitBean = (RecruitBean) adapter.getItem(position);
        // The id is converted to a string before it goes to the detail screen.
        RecruitDetailActivity.start(getContext(), 0, recruitBean.getRecruit_id() + "");
    }

    public final void observeRecruits() {
        // Both observers use the fragment as owner. handleUserInfo therefore runs for each
        // user-info value published while the fragment is active, not only for the one the publish
        // button requested.
        viewModel.recruits.observe(this, recruitList -> refreshRecruits(recruitList));
        viewModel.userInfo.observe(this, userInfo -> handleUserInfo(userInfo));
    }

    private void handleUserInfo(UserInfoBean userInfo) {
        // A null value changes nothing: no account update, no toast.
        if (userInfo == null)
            return;
        // The account info is stored before the membership checks, so even a refused user's info
        // is saved.
        AccountHelper.setAccountInfo(userInfo);
        try {
            // Three refusal paths show the same toast and return: is_member equal to 2,
            // member_type 1, 2 or 3, or an exception from either getter. For example, is_member 1
            // with member_type 4 passes both checks and opens the publish screen.
            if (userInfo.getIs_member() == 2) {
                toast("您不是单位会员，无此操作权限！");
                return;
            }
            if (userInfo.getMember_type() == 1 || userInfo.getMember_type() == 2 || userInfo.getMember_type() == 3) {
                toast("您不是单位会员，无此操作权限！");
                return;
            }
        } catch (Exception e){
            e.printStackTrace();
            toast("您不是单位会员，无此操作权限！");
            return;
        }

        MyRecruitPublishActivity.start(getContext());
    }

    private void refreshRecruits(List<RecruitBean> recruitList) {
        MySmartRefreshLayout.applyPage(page, pageSize, recruitList, recruitAdapter, binding.refreshLayout, binding.loadingLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 19 is the search result. The keyword is stored, shown in textB, and the list
        // reloads from page 1.
        if (requestCode == 19 && resultCode == 19) {
            if (null != data) {
                keyword = data.getStringExtra("content");
                binding.textB.setText(keyword);
                binding.refreshLayout.autoRefresh();
            }
        } else if (requestCode == 18 && resultCode == 18) {
            city = data.getStringExtra("city");
            cityId = data.getStringExtra("cityId");
            binding.textA.setText(city);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:
                showFilterDialog();
                break;
            case R.id.ll_publish:
                if (AccountHelper.isLogin()) {
                    // Logged-out taps do nothing. For logged-in users the publish screen opens
                    // only after loadUserInfo's result reaches handleUserInfo.
                    viewModel.loadUserInfo();
                }
                break;
            case R.id.tv_city:
                CitySelectActivity.startFromFragment(getActivity(), this, 0, false, 2);
                break;
            case R.id.tv_search:
                // The search screen is seeded with the trimmed text currently shown in textB.
                SearchActivity.start(this, binding.textB.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    public final void showFilterDialog() {

        typeTabs.clear();
        for (int i = 0; i < AppConstants.educationLevels.length; i++) {
            TabBean educationType = new TabBean();
            educationType.setName(AppConstants.educationLevels[i]);
            // Unlike the job list, the current schoolRecord and workSeniority indexes are
            // preselected, so reopening the dialog shows the last confirmed choice.
            if (i == schoolRecord) {
                educationType.setSelect(true);
            }
            typeTabs.add(educationType);
        }

        payTabs.clear();
        for (int i = 0; i < AppConstants.workYearOptions.length; i++) {
            TabBean payType = new TabBean();
            payType.setName(AppConstants.workYearOptions[i]);
            if (i == workSeniority) {
                payType.setSelect(true);
            }
            payTabs.add(payType);
        }

        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asCustom(new RecruitFilterTypeNewDialog(getContext(),
                        "筛选条件",
                        typeTabs,
                        payIndex,
                        payTabs,
                        new RecruitFilterTypeNewDialog.OnFilterNewActionListener() {
                            @Override
                            public void onConfirm(int educationLevelIndex, int payIndex, int workYearIndex) {
                                schoolRecord = educationLevelIndex;
                                workSeniority = workYearIndex;
                                // The qualifier is required because the parameter payIndex hides
                                // the field. A bare assignment would only change the parameter.
                                RecruitListFragment.this.payIndex = payIndex;
                                binding.refreshLayout.autoRefresh();
                            }
                        }))
                .show();
    }
}
