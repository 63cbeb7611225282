package com.elvatro.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.InfinitePagerAdapter;

/**
 * ViewPager that keeps the current position away from both ends of a repeating
 * InfinitePagerAdapter.
 */
public class InfiniteViewPager extends ViewPager {
    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // decide the start position, we will show real content, so not from the very beginning
    public int getOffsetAmount() {
        // a missing or empty adapter has no offset
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return 0;
        }

        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
            // allow for some scrolling before hitting the end
            return adapter.getRealCount() * (adapter.getRepeatCount() / 2);
        }

        return 0;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // start up in the center
        setCurrentItem(getOffsetAmount());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
            // handle scrolling in the backward direction
            boolean atStart = item <= adapter.getRealCount();
            // handle scrolling in the forward direction
            boolean atEnd = item >= adapter.getCount() - adapter.getRealCount();
            // Within one real-count of either end, the pager jumps straight back to the center
            // offset without animation. The requested item is mapped to its page there.
            if (atStart || atEnd) {
                int realCount = adapter.getRealCount();
                int page = realCount > 0 ? ((item % realCount) + realCount) % realCount : 0;
                super.setCurrentItem(getOffsetAmount() + page, false);
                return;
            }
        }

        super.setCurrentItem(item, smoothScroll);
    }
}
