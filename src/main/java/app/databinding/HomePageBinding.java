/*
 * Holds every view of the home page so page code can reach them through typed fields: a Banner, a
 * menu list, an included header with its own binding, a page indicator, four further
 * RecyclerViews, a ViewFlipper for notices, a SeekBar, a SmartRefreshLayout, a tab list, eight
 * text views and a ViewPager. One variable, the click listener, is bindable and is set through the
 * abstract setListener. Apart from these references and that listener the class keeps no state,
 * and how the listener reaches the views is up to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.widget.TabRecyclerView;
import com.elvatro.user.app.widget.pageView.indicator.CirclePageIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView menuList;
    /**
     * header is the binding of an included layout rather than a View, so its views are reached one
     * level down through that binding's own fields, not through this class.
     */
    @NonNull
    public final RecyclerBinding header;
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final ViewFlipper noticeFlipper;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabRecyclerView tabList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    /**
     * This class does not attach pageIndicator to pager; the two are only stored side by side.
     */
    @NonNull
    public final ViewPager pager;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * With 26 view parameters, position is the only thing tying each argument to its field: the
     * five RecyclerView parameters and the eight TextViews share types, so a misplaced argument
     * compiles and wires the wrong view.
     */
    public HomePageBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, RecyclerView menuList, RecyclerBinding header, CirclePageIndicator pageIndicator, ImageView iconImage, RelativeLayout titleLayout, LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, ViewFlipper noticeFlipper, RelativeLayout searchLayout, SeekBar progressBar, SmartRefreshLayout refreshLayout, TabRecyclerView tabList, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.menuList = menuList;
        this.header = header;
        this.pageIndicator = pageIndicator;
        this.iconImage = iconImage;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.noticeFlipper = noticeFlipper;
        this.searchLayout = searchLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.tabList = tabList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.pager = pager;
    }

    /**
     * Abstract setter for the bindable listener; the concrete class decides how it is stored and
     * whether setting it schedules a rebind.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
}
