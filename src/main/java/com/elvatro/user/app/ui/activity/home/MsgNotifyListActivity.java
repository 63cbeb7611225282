/*
 * Shows notification messages in two tabs, push messages and system messages, each backed by its
 * own MsgNotifyListFragment inside a pager that cannot be swiped. initView first builds the tabs
 * and fragments, then subscribes to the view model. After that, the search box, the clear-search
 * icon and the clear-all title action all end in search(), which passes the trimmed input to both
 * fragments. The clear-all action asks the view model to clear notifications, and when
 * clearSuccess emits true the lists are filtered again. search() uses the fragment fields that
 * initTabs sets, so it must not run before initView.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.inject.OnClick;
import app.inject.SingleClick;
import com.callezo.framework.base.BaseActivity;
import app.ui.helper.TabPagerAdapter;
import com.elvatro.user.app.bean.TabBean;
import app.databinding.ActivityTabBinding;
import app.ui.fragment.MsgNotifyListFragment;
import com.elvatro.user.app.viewmodel.home.MsgNotifyListViewModel;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

/**
 * 消息通知 列表
 */
public class MsgNotifyListActivity extends BaseActivity<ActivityTabBinding, MsgNotifyListViewModel> {

    /**
     * Both fields are assigned in initFragments, which initTabs calls from initView; search()
     * dereferences them directly.
     */
    private MsgNotifyListFragment pushFragment, systemFragment;

    List<Fragment> fragments = new ArrayList<>();
    List<TabBean> tabs = new ArrayList<>();

    public static void start(Context context) {
        Intent i = new Intent(context, MsgNotifyListActivity.class);
        context.startActivity(i);
    }

    /**
     * The size guard builds the two beans only once, with ids 0 and 1 for push and system; a
     * repeated call reuses them.
     */
    private void initTabs() {
        if (tabs.size() < 1) {
            for (int j = 0; j < 2; j++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(j);

                if (j == 0) {
                    tabBean.setName("推送消息");
                }
                if (j == 1) {
                    tabBean.setName("系统消息");
                }
                tabs.add(tabBean);
            }
        }

        // The first tab is marked selected before binding, so the strip opens on push messages.
        tabs.get(0).setSelect(true);
        mBinding.tabList.bindTabs(this, tabs, mBinding.pager);
        initFragments();
    }

    public void initFragments() {

        // Fragment集合中添加fragment（用于tablayout跳转切换）
        pushFragment = new MsgNotifyListFragment().newInstance(0);
        // The argument given to newInstance, 0 for push and 1 for system, is the same type code
        // that search() later passes to applyFilter.
        systemFragment = new MsgNotifyListFragment().newInstance(1);
        fragments.add(pushFragment);
        fragments.add(systemFragment);

        // 构建 fragment 的适配器
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // 给ViewPager设置适配器
        mBinding.pager.setAdapter(adapter);
        // With two pages, an offscreen limit of 2 keeps both fragments alive whichever page is
        // shown, so search() can reach both of them.
        mBinding.pager.setOffscreenPageLimit(2);
        mBinding.pager.setScroll(false);
    }

    private void observeViewModel() {
        // The activity is the lifecycle owner, so emissions are delivered only while it is active.
        mViewModel.clearSuccess.observe(this, b -> onLoadingChanged(b));
    }

    // 刷新清空消息
    private void onLoadingChanged(Boolean b) {
        // A false emission leaves the lists untouched; on true the loading flag is switched off
        // before both lists are filtered again.
        if (b) {
            mViewModel.isShowLoading = false;
            search();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_msg_notify_list;
    }

    @SingleClick
    @OnClick({R.id.back_image_3, R.id.title_text_12, R.id.clear_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_3:
                finish();
                break;
            case R.id.clear_image:
                // Emptying the text also makes the watcher hide moreIcon; search() then filters
                // with an empty string.
                mBinding.searchInput.setText("");
                mBinding.moreIcon.setVisibility(View.GONE);
                search();
                break;

            case R.id.title_text_12:
                // The loading flag is cleared before the request; completion arrives through
                // clearSuccess, which leads to onLoadingChanged.
                mViewModel.isShowLoading = false;
                mViewModel.clearNotifications("");
                break;

        }
    }

    private void search() {
        // Input such as "  tax " is filtered as "tax", and input made only of spaces becomes "".
        String filterString = mBinding.searchInput.getText().toString().trim();

        pushFragment.applyFilter(filterString, 0);
        mViewModel.isShowLoading = false;
        systemFragment.applyFilter(filterString, 1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
        observeViewModel();
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon shows only while the trimmed text is non-empty; for example "   " hides
                // it.
                if (s.toString().trim().length() == 0) {
                    mBinding.moreIcon.setVisibility(View.GONE);
                } else {
                    mBinding.moreIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                 // Only the keyboard's search action triggers filtering, and returning false
                 // leaves the default IME handling in place.
                 if (actionId== EditorInfo.IME_ACTION_SEARCH){
                     search();
                 }
                return false;
            }
        });
    }
}
