/*
 * Shows a two-page screen: the first page lists live courses filtered by an industry type, and the
 * second holds lectures. initView reads the launch extras, puts both fragments into the pager and
 * can open on the second page. The header texts then act as tabs, restyling themselves and
 * switching pages on click. typeFilter is the shared state: it seeds the first fragment, and the
 * drop-down popup rewrites it and pushes each new value to that same fragment instance. The filter
 * icon shows only while the first page is current.
 */
package com.elvatro.user.app.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import app.ui.helper.TabPagerAdapter;
import app.databinding.ViewPagerBinding2;
import app.ui.dialog.OptionPopup;
import app.course.fragment.CourseTabFragment2;
import app.course.fragment.LectureFragment;
import app.inject.OnClick;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity<ViewPagerBinding2, BaseViewModel> {

    /**
     * The current filter handed to liveFragment. It starts at "0" unless the "industry_type" extra
     * is given, and the popup sets it to one of "0" to "3".
     */
    public String typeFilter = "0";
    /**
     * Pager pages in order: index 0 is liveFragment and index 1 is the lecture page. The
     * setCurrentItem calls below rely on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so that popup selections reach the same fragment shown at index 0 rather than a new
     * one.
     */
    public CourseTabFragment2 liveFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.view_pager_2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Turns off the pager's scroll flag, so the visible page is set through the setCurrentItem
        // calls in this class.
        mBinding.listView.setScroll(false);
        String industryType = getIntent().getStringExtra("industry_type");
        // A missing extra keeps the default "0". startWithIndustry with a null id also keeps it,
        // since the stored extra then reads back as null.
        if (industryType != null) {
            typeFilter = industryType;
        }
        // The filter must be settled before this point, because it is handed to the fragment when
        // the fragment is created.
        liveFragment = CourseTabFragment2.newInstance(typeFilter);
        fragments.add(liveFragment);
        fragments.add(new LectureFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.listView.setAdapter(pagerAdapter);
        // With a limit of 1 and only two pages, both fragments stay alive once created.
        mBinding.listView.setOffscreenPageLimit(1);
        boolean isChooseTabRight = getIntent().getBooleanExtra("isChooseTabRight", false);
        // Same restyling as a subtitle click. The second tab gets the shaped background and
        // #333336 text, and the first is cleared and greyed to #666669. The pager moves to index
        // 1, and the filter icon is hidden because it only acts on the live page.
        if (isChooseTabRight) {
            mBinding.tvTwo.setBackgroundResource(R.drawable.shape_3d7_bg22);
            mBinding.tvTwo.setTextColor(Color.parseColor("#333336"));
            mBinding.tvOne.setBackground(null);
            mBinding.tvOne.setTextColor(Color.parseColor("#666669"));
            mBinding.listView.setCurrentItem(1);
            mBinding.rightIcon.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.title_text, R.id.subtitle_text,R.id.right_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.right_icon:
                // A new popup is built on every click, so no listener state carries over between
                // openings.
                OptionPopup optionPopup = new OptionPopup(this);

                optionPopup.setBackgroundDrawable(new BitmapDrawable());
                optionPopup.setOnOptionListener(new OptionPopup.OptionListener() {
                    @Override
                    public void onOptionSelected(int selection) {
                        // Selections 0 to 3 map to the strings "0" to "3". For example, picking 2
                        // stores "2" and passes it to the live fragment. Any other index is
                        // ignored and leaves the filter unchanged.
                        switch (selection) {
                            case 0:
                                typeFilter = "0";
                                liveFragment.updateIndustryType(typeFilter);
                                break;

                            case 1:
                                typeFilter = "1";
                                liveFragment.updateIndustryType(typeFilter);
                                break;

                            case 2:
                                typeFilter = "2";
                                liveFragment.updateIndustryType(typeFilter);
                                break;

                            case 3:
                                typeFilter = "3";
                                liveFragment.updateIndustryType(typeFilter);
                                break;
                        }
                    }
                });
                optionPopup.setFocusable(true);
                // Anchored under the filter icon, which is visible only while page 0 is current.
                optionPopup.showAsDropDown(mBinding.rightIcon);
                break;

            case R.id.title_text:
                 // Mirror of the subtitle case: highlights the first tab, returns to page 0 and
                 // shows the filter icon again.
                 mBinding.tvOne.setBackgroundResource(R.drawable.shape_3d7_bg22);
                mBinding.tvOne.setTextColor(Color.parseColor("#333336"));
                mBinding.tvTwo.setBackground(null);
                mBinding.tvTwo.setTextColor(Color.parseColor("#666669"));
                mBinding.listView.setCurrentItem(0);
                mBinding.rightIcon.setVisibility(View.VISIBLE);
                break;

            case R.id.subtitle_text:
                mBinding.tvTwo.setBackgroundResource(R.drawable.shape_3d7_bg22);
                mBinding.tvTwo.setTextColor(Color.parseColor("#333336"));
                mBinding.tvOne.setBackground(null);
                mBinding.tvOne.setTextColor(Color.parseColor("#666669"));
                mBinding.listView.setCurrentItem(1);
                mBinding.rightIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the screen on the lecture page with the default filter "0".
     */
    public static void startChooseRight(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("isChooseTabRight",true);
        context.startActivity(intent);
    }

    /**
     * Opens on the live page with the given industry id as the starting filter.
     */
    public static void startWithIndustry(Context context, String industryId) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("industry_type", industryId);
        context.startActivity(intent);
    }
}
