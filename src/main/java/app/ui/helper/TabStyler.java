/*
 * Wires a ViewPager to a TabLayout and replaces each tab's label with its own TextView, so colour
 * and weight can follow the selection. setupTabs attaches the adapter, lets the TabLayout build
 * tabs from it, then fits the custom views and applies the starting style. The listener added last
 * restyles tabs as the selection moves. style only works on tabs prepared this way, because it
 * casts the custom view to TextView.
 */
package app.ui.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 顶部标签页：ViewPager 配上标题，TabLayout 用自定义文字标签，选中项加粗变红
 */
public final class TabStyler {

    private static final int SELECTED_COLOR = Color.parseColor("#E63131");
    private static final int NORMAL_COLOR = Color.parseColor("#333336");

    public static void setupTabs(Activity activity, ViewPager viewPager, TabLayout tabLayout, FragmentManager fm,
                                 LayoutInflater inflater, List<Fragment> fragments, List<String> titles) {
        viewPager.setAdapter(new TabPagerAdapter(fm, fragments, titles));
        // Keeps every page within the offscreen limit, so switching tabs does not destroy pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView tabText = new TextView(inflater.getContext());
            // titles needs an entry for every tab the TabLayout created.
            tabText.setText(titles.get(i));
            tabText.setTextSize(15);
            tabText.setGravity(Gravity.CENTER);
            tab.setCustomView(tabText);
            // Uses the tab's current selection, so the tab that is already selected starts out red
            // and bold.
            style(tab, tab.isSelected());
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void style(TabLayout.Tab tab, boolean selected) {
        TextView tabText = (TextView) tab.getCustomView();
        tabText.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        tabText.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
