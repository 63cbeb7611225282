/*
 * Lists the user's learn items in four tabs (all, passed, reviewing, rejected), one
 * LearnListFragment per status index 0 to 3. The search field and the category popup both call
 * search, which stores the category in type and pushes the same category and keyword into all four
 * fragments, so the tabs always share one filter. The popup passes the typed text along with the
 * new category, and the search field passes the current type.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.home.SendInformationActivity;

import app.databinding.TabPagerBinding11;
import app.ui.dialog.OptionPopup;
import app.ui.helper.TabStyler;
import app.ui.fragment.list.LearnListFragment;
import app.inject.OnClick;
import app.inject.SingleClick;

import java.util.ArrayList;

public class InformationListActivity extends BaseActivity<TabPagerBinding11, BaseViewModel> {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public LearnListFragment allFragment, passedFragment, reviewingFragment, rejectedFragment;
    public String keyword = "";
    /**
     * Category sent with each search: "0" until the popup picks another index, after which typed
     * searches keep that index.
     */
    public String type = "0";


    @Override
    public @LayoutRes int getLayoutRes() {
        return R.layout.activity_information_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        initTabs();

        mBinding.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; it closes the keyboard and filters with the
                // current category, and other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    search(type,v.getText().toString());
                    return true;
                }
               return false;
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled only while the input method is active.
        if (imm.isActive()){
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Titles and fragments are parallel lists in the same order, and each fragment's status index
     * equals its tab position, e.g. index 2 is the "审核中" tab.
     */
    public final void initTabs() {
        titles.add("全部");
        titles.add("已通过");
        titles.add("审核中");
        titles.add("被驳回");
        allFragment = LearnListFragment.newInstance(0);
        passedFragment = LearnListFragment.newInstance(1);
        reviewingFragment = LearnListFragment.newInstance(2);
        rejectedFragment = LearnListFragment.newInstance(3);
        fragments.add(allFragment);
        fragments.add(passedFragment);
        fragments.add(reviewingFragment);
        fragments.add(rejectedFragment);

        TabStyler.setupTabs(
                this,
                mBinding.viewPager,
                mBinding.tabLayout,
                getSupportFragmentManager(),
                getLayoutInflater(),
                fragments,
                titles
        );
    }

    @SingleClick
    @OnClick({R.id.back_image, R.id.left_label,R.id.right_label})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.left_label:
                OptionPopup optionPopup = new OptionPopup(this,true);
                optionPopup.setBackgroundDrawable(new BitmapDrawable());
                optionPopup.setOnOptionListener(new OptionPopup.OptionListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        // The popup index becomes the category string, so picking index 2 searches
                        // with type "2" and the current text, then labels the button "审计".
                        search(index+"",mBinding.searchField.getText().toString());
                        switch (index) {
                            case 0:
                                mBinding.leftLabel.setText("全部");
                                break;
                            case 1:
                                mBinding.leftLabel.setText("财税");
                                break;
                            case 2:
                                mBinding.leftLabel.setText("审计");
                                break;
                            case 3:
                                mBinding.leftLabel.setText("人资");
                                break;
                        }
                    }
                });
                optionPopup.setFocusable(true);
                optionPopup.showAsDropDown(mBinding.leftLabel);
                break;
            case R.id.right_label:
                // Opens the page for sending a new information item.
                SendInformationActivity.start2(this);
                break;
        }
    }

    /**
     * Depends on initTabs having created all four fragments, which initView does before any search
     * can run.
     */
    public final void search(String type, String key) {
        this.type = type;
        allFragment.setFilter(type,key);
        passedFragment.setFilter(type,key);
        reviewingFragment.setFilter(type,key);
        rejectedFragment.setFilter(type,key);
    }
}
