/*
 * Pages a ViewPager through a list of prebuilt GridView pages. Each page's view is added to the
 * container when the pager asks for it and removed when dropped. The view itself serves as the
 * page key.
 */
package modules.client.app.core.widget.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 宫格分页：每页一个 GridView
 */
public class GridPagerAdapter extends PagerAdapter {

    private List<GridView> views = new ArrayList<>();

    public void setViews(List<GridView> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // After setViews swaps the list, a page view no longer in it reports POSITION_NONE so the
        // pager removes it, while a view still present reports its new index.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
