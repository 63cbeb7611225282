/*
 * Hosts four OfflineCourseFragment tabs in a pager, built with indexes 0 to 3 in the same order as
 * the titles "全部", "财税", "审计" and "人资". The selected city lives in static fields, so any code in
 * the process can read it. initView resets the city to a default and saves it to history. Tapping
 * the city layout opens CitySelectActivity, and a result with request and result code 18 replaces
 * the city and asks each fragment to refresh if it is the selected one. onResume writes cityName
 * back into the title.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.data.AppConstants;
import app.databinding.TabTitleBinding;
import app.ui.helper.TabStyler;
import app.ui.fragment.OfflineCourseFragment;

import java.util.ArrayList;

/**
 * On-site courses
 */
public class OfflineCourseActivity extends BaseActivity<TabTitleBinding, BaseViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, OfflineCourseActivity.class);
        // NEW_TASK lets a caller start this screen even from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public OfflineCourseFragment taxFragment;
    public OfflineCourseFragment auditFragment;
    public OfflineCourseFragment hrFragment;

    public OfflineCourseFragment allFragment;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * These are static, so they are shared by every instance. Each initView resets them to the
     * default, which overwrites a city chosen in an earlier instance.
     */
    public static String cityName = "鄂尔多斯市";
    public static String cityId = "150600";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_offline_course;
    }

    public final void initTabs() {
        tabTitles.add("全部");
        tabTitles.add("财税");
        tabTitles.add("审计");
        tabTitles.add("人资");
        // Each fragment's index matches its position in tabTitles and fragments, and the same
        // index is passed back to refreshIfSelected.
        allFragment = OfflineCourseFragment.newInstance(0);
        taxFragment = OfflineCourseFragment.newInstance(1);
        auditFragment = OfflineCourseFragment.newInstance(2);
        hrFragment = OfflineCourseFragment.newInstance(3);
        fragments.add(allFragment);
        fragments.add(taxFragment);
        fragments.add(auditFragment);
        fragments.add(hrFragment);
        // The fragment list and the title list must have the same length and order, so that tab i
        // shows fragment i.
        TabStyler.setupTabs(this, mBinding.pager, mBinding.tabLayout, getSupportFragmentManager(), getLayoutInflater(), fragments, tabTitles);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
        cityName = "鄂尔多斯市";
        cityId = "150600";
        mBinding.titleText.setText(cityName);
        // The default city and its id are recorded as history every time the screen is created.
        AppConstants.saveHistoryCityWithId(cityName, cityId + "");
    }

    @SingleClick
    @OnClick(R.id.layout_city)
    public void onClick(View v) {
        if (v.getId() == R.id.layout_city) {
            CitySelectActivity.start(this, 0, false, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no intent, so there is nothing to read.
        if (data == null) return;
        // Both codes must equal 18. A result with any other code leaves the city unchanged.
        if (requestCode == 18 && resultCode == 18) {
            String city = data.getStringExtra("city");
            cityName = city;
            cityId = data.getStringExtra("cityId");
            mBinding.titleText.setText(city);
            // Each fragment receives its own tab index, so at most the one on the selected tab
            // reloads for the new city.
            allFragment.refreshIfSelected(0);
            taxFragment.refreshIfSelected(1);
            auditFragment.refreshIfSelected(2);
            hrFragment.refreshIfSelected(3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is refreshed from the static cityName each time the screen returns to the
        // foreground.
        mBinding.titleText.setText(cityName);
    }
}
