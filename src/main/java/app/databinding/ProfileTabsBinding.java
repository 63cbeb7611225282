/*
 * Holds the ten views of a tabbed profile screen: a NoScrollViewPager, an avatar EaseImageView, an
 * icon, a divider View, left and right LinearLayouts, a TabRecyclerView, two text views and a
 * TopBar. All of them are final fields assigned once by the constructor, and the class declares no
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class ProfileTabsBinding extends ViewDataBinding {

    public final NoScrollViewPager viewPager;
    public final EaseImageView avatarImage;
    public final ImageView iconImage;
    public final View dividerView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TabRecyclerView tabRecyclerView;
    public final TextView titleText;
    public final TopBar topBar;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView arguments, separated by topBar. Swapping them
     * still compiles but crosses the two fields.
     */
    public ProfileTabsBinding(Object object, View view, int localeCount, NoScrollViewPager viewPager, EaseImageView avatarImage, ImageView iconImage, View dividerView, LinearLayout leftLayout, LinearLayout rightLayout, TabRecyclerView tabRecyclerView, TextView titleText, TopBar topBar, TextView subtitleText) {

        super(object, view, localeCount);
        this.viewPager = viewPager;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.titleText = titleText;
        this.topBar = topBar;
        this.subtitleText = subtitleText;
    }
}
