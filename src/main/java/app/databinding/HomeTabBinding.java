/*
 * Holds the views of a tabbed home screen as final fields set once in the constructor. These are
 * an app bar, an avatar image, left and right layouts, a tab list, a top bar and a pager. No
 * variables or abstract setters are declared, so bindings of this type only expose views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class HomeTabBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final EaseImageView avatarImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TabRecyclerView tabList;
    public final TopBar topBar;
    public final NoScrollViewPager viewPager;

    /**
     * Parameter order differs from field order, with viewPager second, so subclasses must pass
     * views in parameter order.
     */
    public HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, NoScrollViewPager viewPager, EaseImageView avatarImage
        , LinearLayout leftLayout, LinearLayout rightLayout, TabRecyclerView tabList, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabList = tabList;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

}
