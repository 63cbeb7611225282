/*
 * Wraps another PagerAdapter and reports its pages repeated repeatCount times. Each virtual
 * position is mapped back to a real page with a modulo, and the wrapped adapter builds and
 * destroys the views.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 把一个 PagerAdapter 重复 repeatCount 次，供 InfiniteViewPager 无限循环滑动
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;
    private final int repeatCount;

    public InfinitePagerAdapter(PagerAdapter adapter, int repeatCount) {
        this.adapter = adapter;
        this.repeatCount = repeatCount;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    @Override
    public int getCount() {
        // With 3 real pages and a repeat of 100 this gives 300 positions. An empty wrapped adapter
        // gives 0, so the modulo below is not reached with a zero divisor.
        return getRealCount() * repeatCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 7 with 3 real pages asks the wrapped adapter for page 1, so several virtual
        // positions share one real page.
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }
}
