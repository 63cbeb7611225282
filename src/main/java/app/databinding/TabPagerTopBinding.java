/*
 * Abstract data-binding base for a screen with a top bar, a tab recycler list and a non-scrolling
 * view pager. It stores the three views a concrete subclass maps and passes in, and binds no data
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class TabPagerTopBinding extends ViewDataBinding {
    public final NoScrollViewPager viewPager;
    public final TabRecyclerView tabRecyclerView;
    public final TopBar topBar;

    public TabPagerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              NoScrollViewPager viewPager, TabRecyclerView tabRecyclerView,
                              TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabRecyclerView = tabRecyclerView;
        this.topBar = topBar;
    }
}
