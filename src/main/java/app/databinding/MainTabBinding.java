/*
 * Base binding for a tabbed screen. It holds an AppBarLayout, Toolbar and CoordinatorLayout, a
 * NoScrollViewPager, a TabRecyclerView with a tab layout, and a head area with a back icon,
 * avatar, name and id texts. Header, rule, tip and hint texts complete the set. The constructor
 * forwards root and count to ViewDataBinding and then stores all seventeen views in final fields.
 * No variables or setters are declared, so content reaches the views only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class MainTabBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final NoScrollViewPager viewPager;
    public final CoordinatorLayout coordinator;
    public final ImageView backIcon;
    public final EaseImageView avatar;
    public final TextView nameText;
    public final TextView idText;
    public final LinearLayout tabLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout headLayout;
    public final LinearLayout footLayout;
    public final TabRecyclerView tabList;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final TextView ruleText;
    public final TextView tipText;
    public final TextView hintText;

    /**
     * The seventeen views follow the three base arguments by position. Several TextView and
     * LinearLayout parameters sit close together, so swapping a pair still compiles and binds the
     * wrong view to the field.
     */
    public MainTabBinding(Object bindingComponent, View rootView, int variableCount,
                          AppBarLayout appBar, NoScrollViewPager viewPager,
                          CoordinatorLayout coordinator, ImageView backIcon, EaseImageView avatar,
                          TextView nameText, TextView idText, LinearLayout tabLayout,
                          LinearLayout bottomLayout, RelativeLayout headLayout,
                          LinearLayout footLayout, TabRecyclerView tabList, Toolbar toolbar,
                          TextView headerText, TextView ruleText, TextView tipText,
                          TextView hintText) {
        super(bindingComponent, rootView, variableCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.coordinator = coordinator;
        this.backIcon = backIcon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.idText = idText;
        this.tabLayout = tabLayout;
        this.bottomLayout = bottomLayout;
        this.headLayout = headLayout;
        this.footLayout = footLayout;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.ruleText = ruleText;
        this.tipText = tipText;
        this.hintText = hintText;
    }

}
