/*
 * Serves two view sets through one abstract class: one constructor fills the app-bar set (appBar,
 * contentPager, coverImage, two LinearLayouts, tabList, topBar) and the other fills the
 * search-and-tabs set (searchField, clearButton, tabLayout, two labels, viewPager). Each
 * constructor sets every field of the other set to null, so only one set is filled per instance
 * and callers must know which constructor built the binding before reading a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tabbed pager screen with an app bar and a cover image. It declares no
 * bindable variables.
 *
 * Base for a search field with a clear button above a tab layout and a pager whose swipe is
 * handled by NoScrollViewPager.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    /**
     * Filled only by the second constructor; instances made by the first hold null in these six
     * fields.
     */
    public final EditText searchField;
    public final ImageView clearButton;
    public final TabLayout tabLayout;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final NoScrollViewPager viewPager;

    /**
     * Filled only by the first constructor; instances made by the second hold null in these seven
     * fields.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NoScrollViewPager contentPager;
    @NonNull
    public final EaseImageView coverImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TabRecyclerView tabList;
    @NonNull
    public final TopBar topBar;

    /**
     * Takes ten arguments against the other constructor's nine, so the call's arity alone selects
     * the view set.
     */
    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, NoScrollViewPager contentPager, EaseImageView coverImage, LinearLayout bottomLayout, LinearLayout contentLayout, TabRecyclerView tabList, TopBar topBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentPager = contentPager;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.tabList = tabList;
        this.topBar = topBar;
        // Each final field must be assigned exactly once in every constructor, so the unused
        // search-and-tabs set is set to null explicitly.
        this.searchField = null;
        this.clearButton = null;
        this.tabLayout = null;
        this.leftLabel = null;
        this.rightLabel = null;
        this.viewPager = null;
    }

    /**
     * Builds the search-and-tabs variant; the underscored parameters go straight to
     * ViewDataBinding.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           EditText searchField, ImageView clearButton, TabLayout tabLayout,
                           TextView leftLabel, TextView rightLabel, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.tabLayout = tabLayout;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.viewPager = viewPager;
        // Here the app-bar set is the unused one and is nulled under the same definite-assignment
        // rule.
        this.appBar = null;
        this.contentPager = null;
        this.coverImage = null;
        this.bottomLayout = null;
        this.contentLayout = null;
        this.tabList = null;
        this.topBar = null;
    }

}
