/*
 * Holds the views of a banner layout for data binding: a CircleIndicator, five text views and a
 * NoScrollViewPager. Each view is handed in once through the constructor and kept in a final
 * field, alongside a click listener variable that concrete subclasses set through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.NoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerIndicatorBinding extends ViewDataBinding {

    public final CircleIndicator indicator;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final NoScrollViewPager bannerPager;

    /**
     * Public and not final, and nothing in this class assigns it, so it reads null unless code
     * elsewhere stores a listener.
     */
    public View.OnClickListener clickListener;

    public BannerIndicatorBinding(Object object, View view, int localeCount, CircleIndicator indicator, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, NoScrollViewPager bannerPager) {

        super(object, view, localeCount);
        this.indicator = indicator;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.bannerPager = bannerPager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
