/*
 * Holds the views of a tabbed profile page: an AppBarLayout, a TopBar, an avatar, a plain View
 * named statusBar, info and menu containers, a TabRecyclerView and a NoScrollViewPager, two text
 * views and a divider. It has no bindable variables, and the class itself does not connect the tab
 * list to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class ProfileTabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NoScrollViewPager pager;
    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final View statusBar;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TabRecyclerView tabList;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Eleven views are stored in the order given; statusBar and divider are both plain Views,
     * infoLayout and menuLayout both LinearLayouts, and titleText and subtitleText both TextViews,
     * so each pair depends on argument order alone.
     */
    public ProfileTabBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, NoScrollViewPager pager, EaseImageView avatarImage, View statusBar, LinearLayout infoLayout, LinearLayout menuLayout, TabRecyclerView tabList, TopBar topBar, TextView titleText, TextView subtitleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
        this.avatarImage = avatarImage;
        this.statusBar = statusBar;
        this.infoLayout = infoLayout;
        this.menuLayout = menuLayout;
        this.tabList = tabList;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
