/*
 * Abstract data binding for a tabbed screen: a NoScrollViewPager, a RecyclerView named tabList and
 * a TopBar, stored in final fields by the constructor after base setup; nothing here links taps in
 * the list to page changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final NoScrollViewPager viewPager;
    public final RecyclerView tabList;
    public final TopBar topBar;

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollViewPager viewPager, RecyclerView tabList, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabList = tabList;
        this.topBar = topBar;
    }
}
