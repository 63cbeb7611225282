/*
 * Lists courses by category: a tab strip above a pager holding one CategoryCourseFragment per tab,
 * plus a banner image. Two view-model LiveData feed the screen: tabs builds the strip and the
 * pages, and options loads the banner through Glide. The top-bar right icon opens an OptionPopup,
 * and the chosen option is broadcast on EventBus as a CodeHolder.
 */
package com.elvatro.user.app.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;

import app.ui.helper.TabPagerAdapter;
import app.course.fragment.CategoryCourseFragment;
import app.data.holder.CodeHolder;
import app.databinding.HomeTabBinding;
import app.ui.dialog.OptionPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.elvatro.user.app.R;

public class GoldCourseListActivity extends BaseActivity<HomeTabBinding, CourseViewModel> {

    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();

    /**
     * A non-null list replaces tabs, and its first tab is marked selected so the strip starts on
     * page 0. An empty list still sets up an empty strip and pager.
     */
    private void onTabsLoaded(List data) {
        if (data != null) {
            tabs = data;

            if(data.size()>0){
                tabs.get(0).setSelect(true);
            }
            setupTabs();
        }
    }

    /**
     * Also ends the loading state; a null options bean leaves the banner unchanged.
     */
    private void loadBannerImage(GetOptionsBean optionsBean) {
        dismissLoading();
        if (optionsBean != null) {
            Glide.with(this).load(optionsBean.getJingpin_img()).centerCrop().into(mBinding.avatarImage);
        }
    }


    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, GoldCourseListActivity.class));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.topBar.getIvRight().setImageResource(R.drawable.icon_gold_course_more);
        mBinding.topBar.getIvRight().setVisibility(View.VISIBLE);
        mBinding.topBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionPopup optionPopup = new OptionPopup(GoldCourseListActivity.this);
                optionPopup.setBackgroundDrawable(new BitmapDrawable());
                optionPopup.setOnOptionListener(new OptionPopup.OptionListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // Options 0 to 3 are posted as a CodeHolder carrying the same number; for
                        // example, the third option posts CodeHolder(2). Any other position posts
                        // nothing. Subscribers on the default EventBus receive the event.
                        switch (position) {
                            case 0:
                                EventBus.getDefault().post(new CodeHolder(0));
                                break;
                            case 1:
                                EventBus.getDefault().post(new CodeHolder(1));
                                break;
                            case 2:
                                EventBus.getDefault().post(new CodeHolder(2));
                                break;
                            case 3:
                                EventBus.getDefault().post(new CodeHolder(3));
                                break;
                        }

                    }
                });
                optionPopup.setFocusable(true);
                optionPopup.showAsDropDown(mBinding.topBar.getIvRight());

            }
        });
        // Both observers are attached before the two loads are requested, so each result reaches
        // its handler.
        observeData();
        mViewModel.loadIndustryTabs();
        mViewModel.loadOptions();
    }

    public void setupViewPager() {
        for (int i = 0; i < tabs.size(); i++) {
            // Pages are created from each tab's id in tab order. With three tabs, for example, the
            // pager gets three fragments at pages 0 to 2, matching the strip positions.
            fragments.add(CategoryCourseFragment.newInstance(tabs.get(i).getId()));
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }

    public void setupTabs() {
        // bindTabs receives the pager so that the strip and the pages stay linked; the item click
        // listener set below does nothing.
        mBinding.tabList.bindTabs(this,tabs,mBinding.viewPager);
        mBinding.tabList.setTabIitemOnClickListener(new TabRecyclerView.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(TabBean bean, int position) {

            }
        });
        // Pages are built only after the strip is bound, and both come from the same tabs list.
        setupViewPager();
    }

    public final void observeData() {
        mViewModel.tabs.observe(this, data -> onTabsLoaded(data));

        mViewModel.options.observe(this, data -> loadBannerImage(data));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gold_course;
    }
}
