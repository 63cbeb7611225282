/*
 * Pairs a material TabLayout with a NoScrollViewPager from one layout as final fields set once by
 * the constructor. Any linking of tabs to pages is done by code outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class TabPagerBinding9 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    public TabPagerBinding9(Object object, View view, int localeCount, TabLayout tabLayout, NoScrollViewPager viewPager) {

        super(object, view, localeCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
