/*
 * Wraps another PagerAdapter to present its pages repeated repeatCount times, so a ViewPager can
 * scroll far in either direction from a start position. Positions are reduced modulo the
 * delegate's count before pages or titles are created. Lifecycle calls, state saving and data set
 * observers are forwarded to the delegate. destroyItem uses startPosition, set through
 * setStartPosition, to decide which pages are kept.
 */
package app.widget;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfiniteLoopAdapter extends PagerAdapter {

    /**
     * Multiplier applied to the delegate's page count in getCount.
     */
    public int repeatCount;
    public int startPosition;
    public PagerAdapter delegate;

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getRealCount() {
        return delegate.getCount();
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keep pages next to the start position alive, destroy the rest
        int offset = Math.abs((startPosition - position) % getRealCount());
        if (offset > 1 && offset < getRealCount()-1) {
            delegate.destroyItem(container, position % getRealCount(), object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // An empty delegate yields 0 pages whatever repeatCount is; otherwise, for example, 5
        // pages repeated 100 times give 500 positions.
        if (getRealCount() == 0) {
            return 0;
        }
        return repeatCount * getRealCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        position = position % getRealCount();
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps a virtual position to a delegate page, for example position 12 with 5 real pages
        // loads page 2.
        position = position % getRealCount();
        return delegate.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    /**
     * The delegate is notified so its registered observers receive the change, since
     * registration is forwarded too; the pager observer set on this wrapper is notified as well.
     */
    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers registered through the wrapper attach to the delegate, so the delegate's own
        // change notifications reach them.
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }
}
