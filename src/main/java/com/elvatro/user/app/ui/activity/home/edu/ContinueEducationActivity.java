/*
 * Hosts a five-page screen: a horizontal RecyclerView tab bar sits above a ViewPager of five
 * fragments. initView calls initTabs, which builds the tab beans, then initTabBar, which wires the
 * adapter and click handling, and that in turn calls initPager, which creates one fragment per tab
 * at the same index. Tapping a tab selects only that tab, moves the pager to it, and switches the
 * top bar's right-hand controls. On the online-study page a filter popup posts NameHolder events
 * on the default EventBus, and on the examination page a search icon opens SearchCourseActivity.
 */
package com.elvatro.user.app.ui.activity.home.edu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.ui.activity.course.SearchCourseActivity;
import com.elvatro.user.app.ui.fragment.home.edu.EducationCourseFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationExaminationFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationFilingsFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationOnlineStudyFragment;

import app.ui.helper.TabPagerAdapter;
import app.adapter.TabAdapter;
import app.databinding.TopBarPagerBinding;
import app.ui.dialog.MenuPopup;
import app.data.holder.NameHolder;
import app.edu.study.fragment.EduInfoFragment;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.R;

public class ContinueEducationActivity extends BaseActivity<TopBarPagerBinding, BaseViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, ContinueEducationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_continue_education;
    }

    /**
     * Index i holds the page for tab i; TabPagerAdapter receives this list, so its order must
     * match tabs.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public List<TabBean> tabs = new ArrayList<>();
    public TabAdapter tabBarAdapter;

    public final void initTabs() {
        // Builds the beans only while the list is empty, so a repeat call reuses the existing tabs
        // but still rebuilds the tab bar.
        if (tabs.size() < 1) {
            // Ids 0 to 4 equal the tab positions, and only tab 0 starts selected, matching the
            // pager's first page.
            for (int i = 0; i < 5; i++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(i);
                if (i == 0) {
                    tabBean.setName("继续教育");
                    tabBean.setLocalImageNol(R.drawable.icon_education_information_nol);
                    tabBean.setLocalImageSel(R.drawable.icon_education_information_sel);
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("选购课程");
                    tabBean.setLocalImageNol(R.drawable.icon_education_course_nol);
                    tabBean.setLocalImageSel(R.drawable.icon_education_course_sel);
                }
                if (i == 2) {
                    tabBean.setName("网上学习");
                    tabBean.setLocalImageNol(R.drawable.icon_education_study_nol);
                    tabBean.setLocalImageSel(R.drawable.icon_education_study_sel);
                }
                if (i == 3) {
                    tabBean.setName("开始考试");
                    tabBean.setLocalImageNol(R.drawable.icon_education_examination_nol);
                    tabBean.setLocalImageSel(R.drawable.icon_education_examination_sel);
                }
                if (i == 4) {
                    tabBean.setName("档案记载");
                    tabBean.setLocalImageNol(R.drawable.icon_education_record_nol);
                    tabBean.setLocalImageSel(R.drawable.icon_education_record_sel);
                }
                tabs.add(tabBean);
            }
        }
        initTabBar();
    }

    public void initPager() {
        // One fragment per tab, in order; any index above 3 gets EducationFilingsFragment, and
        // index 0 gets EduInfoFragment.newInstance(0) called on a fresh instance.
        for (int i = 0; i < tabs.size(); i++) {
            if (i == 0) {
                fragments.add(new EduInfoFragment().newInstance(i));
            } else if (i == 1) {
                fragments.add(new EducationCourseFragment());
            } else if (i == 2) {
                fragments.add(new EducationOnlineStudyFragment());
            } else if (i == 3) {
                fragments.add(new EducationExaminationFragment());
            } else {
                fragments.add(new EducationFilingsFragment());
            }
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }

    public void initTabBar() {
        tabBarAdapter = new TabAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter b_, View v, int i) {
                // Clears every flag before setting the tapped one, so exactly one tab is selected;
                // notifyDataSetChanged then redraws all icons in their nol or sel state.
                for (int j = 0; j < tabBarAdapter.getData().size(); j++) {
                    tabBarAdapter.getData().get(j).setSelect(false);
                }
                tabBarAdapter.getData().get(i).setSelect(true);
                b_.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(i);
                // Position 2 is EducationOnlineStudyFragment, the only page that shows the filter
                // text; every other page clears and hides it.
                if (i == 2) {
                    mBinding.topBar.getTvRight().setText("筛选");
                    mBinding.topBar.getTvRight().setVisibility(View.VISIBLE);
                } else {
                    mBinding.topBar.getTvRight().setText("");
                    mBinding.topBar.getTvRight().setVisibility(View.GONE);
                }
                // Position 3 is EducationExaminationFragment, the only page that shows the search
                // icon.
                if (i == 3) {
                    mBinding.topBar.getIvRight().setVisibility(View.VISIBLE);
                } else {
                    mBinding.topBar.getIvRight().setVisibility(View.GONE);
                }
            }
        });
        mBinding.recyclerView.setAdapter(tabBarAdapter);
        tabBarAdapter.setNewData(tabs);
        initPager();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs first so the tab bar, pager and fragments exist before the top-bar controls are
        // configured.
        initTabs();
        mBinding.topBar.getTvRight().setText("");
        mBinding.topBar.getTvRight().setTextColor(Color.parseColor("#FFA21D"));
        mBinding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuPopup menuPopup = new MenuPopup(ContinueEducationActivity.this);
                menuPopup.setBackgroundDrawable(new BitmapDrawable());
                menuPopup.setMenuSelectListener(new MenuPopup.MenuSelectListener() {

                    @Override
                    public void onSelect(int postion) {
                        // Popup positions 0 to 3 post NameHolder values "2", "1", "3" and ""; any
                        // other position posts nothing. The events go to whatever subscriber is
                        // registered on the default bus.
                        switch (postion) {
                            case 0:
                                EventBus.getDefault().post(new NameHolder("2"));
                                break;
                            case 1:
                                EventBus.getDefault().post(new NameHolder("1"));
                                break;
                            case 2:
                                EventBus.getDefault().post(new NameHolder("3"));
                                break;
                            case 3:
                                EventBus.getDefault().post(new NameHolder(""));
                                break;
                        }
                    }
                });
                // Setting the popup focusable lets it take touch and key input while it is shown.
                menuPopup.setFocusable(true);
                menuPopup.showAsDropDown(mBinding.topBar.getTvRight());
            }
        });

        mBinding.topBar.getIvRight().setImageResource(R.drawable.icon_search_black);
        mBinding.topBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens course search with type 1, the same value wherever this icon is shown.
                SearchCourseActivity.startWithType(ContinueEducationActivity.this, 1);
            }
        });
    }
}
