package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.LearnListAdapter2;
import app.databinding.SearchRefreshBinding;
import app.ui.dialog.OptionPopup;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import app.inject.OnClick;
import app.inject.SingleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged, searchable list of learning-center items. Category, state, keyword and page are kept in
 * fields and sent together on every load, so a change to any one must reset pageNum to 1 before
 * the next load.
 */
public class LearningCenterMoreActivity extends BaseActivity<SearchRefreshBinding, HomeViewModel> {

    public List<LearnListInfoBean> list = new ArrayList<>();
    /**
     * The field default of -1 never reaches a request, because initView overwrites it from the
     * intent with a fallback of 0.
     */
    public int classifyType = -1;   //0-全部、1-财税、2-审计、3-人资
    public int stateType = 0;
    public String keyword = "";
    public int pageNum = 1;
    public LearnListAdapter2 adapter;

    /**
     * @param context      上下文
     * @param classifyType 0-全部、1-财税、2-审计、3-人资
     * @param stateType    状态类型
     */
    public static void start(Context context, int classifyType, int stateType) {
        Intent intent = new Intent(context, LearningCenterMoreActivity.class);
        intent.putExtra("classifyType", classifyType);
        intent.putExtra("stateType", stateType);
        context.startActivity(intent);
    }

    /**
     * The numeric filters are sent as strings, for example classifyType 2, stateType 0, pageNum 3
     * go out as "2", "0", "3".
     */
    public final void loadList() {
        mViewModel.loadLearnList("" + classifyType, "" + stateType, keyword, "" + pageNum);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_refresh;
    }

    public void initRecyclerView() {
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the observer sees the page that
                // was just asked for and can tell an append from a replace.
                pageNum++;
                loadList();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadList();
            }
        });

        adapter = new LearnListAdapter2();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up in the adapter's own data, not in the unused list field,
                // so the position matches what is shown.
                List<LearnListInfoBean> list = LearningCenterMoreActivity.this.adapter.getData();
                LearnListInfoBean bean = list.get(position);
                InformationDetailsActivity.start(LearningCenterMoreActivity.this, bean.getLearnId(), 1);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // The empty view is built with an empty text and a 0 resource.
        View empty = ItemViewFactory.createItemView(this, mBinding.recyclerView, "", 0, null);
        adapter.setEmptyView(empty);
    }

    public final void observeList() {
        mViewModel.learnListPage.observe(this, new Observer<PageBean<LearnListInfoBean>>() {
            @Override
            public void onChanged(PageBean<LearnListInfoBean> listInfoPage) {
                // Every result ends both refresh and load-more, whichever one started the request.
                dismissLoading();
                mBinding.refreshLayout.m();
                mBinding.refreshLayout.t();
                // pageNum is read when the result arrives, not when it was requested, so changing
                // it while a load is in flight changes how that result is handled.
                RefreshHelper.handleListResult(pageNum, listInfoPage.getData(),
                        adapter, mBinding.refreshLayout);
            }
        });
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Without the extra, the category falls back to 0 (all) and the state falls back to 0.
        classifyType = getIntent().getIntExtra("classifyType", 0);
        stateType = getIntent().getIntExtra("stateType", 0);
        initSearch();
        // The observer is registered before the first load so the first result is not missed.
        observeList();
        // The first load starts before initRecyclerView has created the adapter, so the result
        // must not arrive synchronously, or handleListResult would get a null adapter.
        loadList();
        // Only 0 to 3 set a title; any other value keeps the layout's default title and is still
        // sent unchanged.
        switch (classifyType){
            case 0: {classifyType = 0; mBinding.titleText.setText("全部");break;}
            case 1: {classifyType = 1;mBinding.titleText.setText("财税");break;}
            case 2: {classifyType = 2;mBinding.titleText.setText("审计");break;}
            case 3:{classifyType = 3;mBinding.titleText.setText("人资");break;}
        }
        initRecyclerView();
    }

    public final void initSearch() {
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is kept on every edit but only sent when search is pressed or
                // another load runs.
                keyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    loadList();
                }
                // Returning false lets the default IME handling run as well.
                return false;
            }
        });
    }

    @SingleClick
    @OnClick({R.id.leftIcon, R.id.titleText, R.id.publish})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.leftIcon: {
                finish();
                break;
            }
            case R.id.titleText: {
                OptionPopup popup = new OptionPopup(this, true);
                // A background drawable is set so the popup can be dismissed by touching outside
                // it.
                popup.setBackgroundDrawable(new BitmapDrawable());
                popup.setOnOptionListener(new OptionPopup.OptionListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        switch (position) {
                            case 0: {
                                classifyType = 0;
                                mBinding.titleText.setText("全部");
                                break;
                            }
                            case 1: {
                                classifyType = 1;
                                mBinding.titleText.setText("财税");
                                break;
                            }
                            case 2: {
                                classifyType = 2;
                                mBinding.titleText.setText("审计");
                                break;
                            }
                            case 3: {
                                classifyType = 3;
                                mBinding.titleText.setText("人资");
                                break;
                            }
                        }
                        // Any choice, including one outside 0 to 3 that leaves the category
                        // unchanged, reloads from the first page.
                        pageNum = 1;
                        loadList();
                    }
                });
                // 设置弹框可以获取焦点
                popup.setFocusable(true);
                popup.showAsDropDown(mBinding.titleText);
                break;
            }
            case R.id.publish: {
                // Publishing needs a signed-in account; otherwise the login screen opens instead.
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                } else {
                    SendInformationActivity.start2(this);
                }
                break;
            }
        }
    }
}
