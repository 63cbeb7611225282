/*
 * Shows policy content for three fixed tabs and opens their links. initTabs builds the tab list
 * once, and setupTabLayout binds it to the pager and adds one PolicyListFragment per tab. The view
 * model's policy data is stored in policy, and updateContent shows the image and the two texts for
 * currentIndex. The two clickable texts open the matching link for the same tab. Tab clicks and
 * link clicks both read currentIndex, and both do nothing until policy has arrived.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.PolicyDataBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;

import app.ui.helper.TabPagerAdapter;
import app.databinding.ProfileTabBinding;
import app.exchange.fragment.PolicyListFragment;

import app.inject.SingleClick;
import app.inject.OnClick;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

/**
 * @describe 政策查询
 */
public class PolicyQueryActivity extends BaseActivity<ProfileTabBinding, HomeViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_policy_query;
    }

    /**
     * Fills in order with tabs, one fragment per tab, so fragment i matches tab i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, PolicyQueryActivity.class);
        context.startActivity(intent);
    }

    public PolicyDataBean policy;
    /**
     * 0, 1 and 2 select the caishui, shenji and renzi fields of policy, in the same order as the
     * tab names.
     */
    public int currentIndex = 0;

    public final void initTabs() {
        // The size check keeps the three tabs from being added again if this runs a second time.
        // The first tab starts selected, which matches currentIndex's initial 0.
        if (tabs.size() < 1) {
            for (int i = 0; i < 3; i++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(i);
                if (i == 0) {
                    tabBean.setName("财税");
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("审计");
                }
                if (i == 2) {
                    tabBean.setName("人资");
                }
                tabs.add(tabBean);
            }
        }

        setupTabLayout();
    }

    /**
     * Does nothing for a null or empty URL. Otherwise it hands the link to any app that can view
     * it, and the ActivityNotFoundException catch means a link no app can open is silently
     * ignored.
     */
    public final void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this link
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.topBar.getIvRight().setVisibility(View.VISIBLE);
        mBinding.topBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The tabs and pager are built before the observer is registered, so the first data to
        // arrive can be drawn for tab 0 at once.
        initTabs();

        mViewModel.policyData.observe(this, new Observer<PolicyDataBean>() {
            @Override
            public void onChanged(PolicyDataBean data) {
                // Keeps the latest data so later tab switches and link clicks can read it without
                // reloading.
                policy = data;
                updateContent();
            }
        });
        mViewModel.loadPolicyData();
    }

    public void setupPager() {
        for (int i = 0; i < tabs.size(); i++) {
            // The tab index is passed to each fragment, so the fragment at position i is built for
            // tab i.
            fragments.add(new PolicyListFragment().newInstance(i));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.pager.setAdapter(adapter);
        mBinding.pager.setOffscreenPageLimit(1);
        mBinding.pager.setScroll(false);
    }

    public void setupTabLayout() {
        mBinding.tabList.bindTabs(this, tabs, mBinding.pager);
        mBinding.tabList.setTabIitemOnClickListener(new TabRecyclerView.OnTabItemClickListener() {

            @Override
            public void onTabItemClick(TabBean curTab, int position) {
                // The tapped position becomes the index used by both updateContent and onClick.
                // For example, tapping the second tab gives 1, which shows the shenji image and
                // texts.
                currentIndex = position;
                updateContent();
            }
        });
        setupPager();
    }


    public final void updateContent() {
        // Policy data may not have arrived yet
        if (policy == null) {
            return;
        }
        // An index outside 0 to 2 matches no branch and leaves the previous content in place.
        if (currentIndex == 0) {
            Glide.with(this).load(policy.getCaishui_img()).centerCrop().into(mBinding.avatarImage);
            mBinding.titleText.setText(policy.getCaishui_left_text());
            mBinding.subtitleText.setText(policy.getCaishui_right_text());
        } else if (currentIndex == 1) {
            Glide.with(this).load(policy.getShenji_img()).centerCrop().into(mBinding.avatarImage);
            mBinding.titleText.setText(policy.getShenji_left_text());
            mBinding.subtitleText.setText(policy.getShenji_right_text());
        } else if (currentIndex == 2) {
            Glide.with(this).load(policy.getRenzi_img()).centerCrop().into(mBinding.avatarImage);
            mBinding.titleText.setText(policy.getRenzi_left_text());
            mBinding.subtitleText.setText(policy.getRenzi_right_text());
        }
    }

    @OnClick({R.id.title_text_18, R.id.subtitle_text_10})
    @SingleClick
    @Override
    public void onClick(View v) {
        if (policy == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_text_18:
                // The final else covers every index other than 0 and 1, so tab 2 opens the renzi
                // links.
                if (currentIndex == 0) {
                    openUrl(policy.getCaishui_left_button());
                } else if (currentIndex == 1) {
                    openUrl(policy.getShenji_left_button());
                } else {
                    openUrl(policy.getRenzi_left_button());
                }
                break;
            case R.id.subtitle_text_10:
                if (currentIndex == 0) {
                    openUrl(policy.getCaishui_right_button());
                } else if (currentIndex == 1) {
                    openUrl(policy.getShenji_right_button());
                } else {
                    openUrl(policy.getRenzi_right_button());
                }
                break;
        }
    }
}
