/*
 * Bottom navigation bar that turns its direct children into page tabs for a ViewPager. Clicking
 * child i switches to page i unless the click listener consumes it, and page changes mark child i
 * as selected, keeping the tabs in step with the pager. Tabs must be added before
 * setUpWithViewPager, which links them once.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 底部导航：子 View 依次对应 ViewPager 的页面，点击切换，页面切换时更新选中状态
 */
public class BottomTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private OnItemTabClickListener onItemTabClickListener;

    public BottomTabLayout(Context context) {
        super(context);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpWithViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Child index is the page index; only children present now get click handlers, so tabs
        // added later are not linked.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                //返回 true 表示点击已处理，不切换页面
                if (onItemTabClickListener != null && onItemTabClickListener.onItemTabClick(position, v)) {
                    return;
                }
                // No animation on the jump; the page change listener then updates the selection,
                // so clicks and swipes share one path.
                viewPager.setCurrentItem(position, false);
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the current page at once, since no page-selected event fires for the initial page.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one child is selected; a position outside the child range leaves all of them
            // unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.onItemTabClickListener = listener;
    }

    public interface OnItemTabClickListener {
        boolean onItemTabClick(int position, View tabView);
    }
}
