/*
 * Holds a TabLayout and a NoScrollViewPager as final fields set once in the constructor, with no
 * variables or bind logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
