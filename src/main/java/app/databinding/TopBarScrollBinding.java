/*
 * Abstract data binding for a scrolling detail screen under a TopBar, with six LinearLayouts, a
 * state RelativeLayout, an empty-state LinearLayout, three lists, a NestedScrollView, eight text
 * views and a divider. The constructor calls the ViewDataBinding base first and then copies all
 * twenty-two views into final fields, so the set of views is fixed for the binding's lifetime. It
 * has no listener field or abstract method, so any click wiring happens outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarScrollBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout bottomLayout;
    /**
     * The two state views differ in type: stateLayout is a RelativeLayout while emptyLayout is a
     * LinearLayout.
     */
    public final RelativeLayout stateLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final NestedScrollView scrollView;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView remarkText;
    public final View divider;

    /**
     * Twenty-two views follow the three base arguments; many share a type, such as the eight
     * TextViews, so their order alone decides which field receives which view.
     */
    public TopBarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout bodyLayout, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomLayout, RelativeLayout stateLayout, LinearLayout emptyLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, NestedScrollView scrollView, TopBar topBar, TextView titleText, TextView priceText, TextView countText, TextView dateText, TextView nameText, TextView statusText, TextView detailText, TextView remarkText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.stateLayout = stateLayout;
        this.emptyLayout = emptyLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.remarkText = remarkText;
        this.divider = divider;
    }
}
