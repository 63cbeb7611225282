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

/**
 * Holds the views of a tabbed pager screen with an app bar and a cover image. It declares no
 * bindable variables.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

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
     * The subclass must pass views in this exact order. The two LinearLayouts are interchangeable
     * to the compiler, so a swap would go unnoticed.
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
    }

}
