/*
 * Holds the views of a scrolling screen with a refresh layout: an AppBarLayout, an avatar, four
 * LinearLayout containers, three RecyclerViews, a SmartRefreshLayout and name, level and score
 * text views. It declares no bindable variable and no setter, so the owning screen fills these
 * views and wires the refresh and list behaviour itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeRefreshBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;

    /**
     * Thirteen views are stored in parameter order; firstList, secondList and thirdList are all
     * RecyclerViews, the four containers are all LinearLayouts, and nameText, levelText and
     * scoreText are all TextViews, so within each group only argument order decides which field a
     * view fills.
     */
    public HomeRefreshBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, EaseImageView avatarImage, LinearLayout headerLayout, LinearLayout infoLayout, LinearLayout tabLayout, LinearLayout footerLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, SmartRefreshLayout refreshLayout, TextView nameText, TextView levelText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.tabLayout = tabLayout;
        this.footerLayout = footerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

}
