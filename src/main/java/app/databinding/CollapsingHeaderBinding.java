/*
 * Holds the views of a collapsing header screen as final fields set once in the constructor. These
 * are an app bar, a collapsing toolbar, a header image, title and subtitle texts, and a
 * NoScrollViewPager. Subclasses must supply setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView headerImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final NoScrollViewPager viewPager;
    /**
     * Neither final nor set by this constructor, so it stays null until something assigns it.
     */
    public View.OnClickListener mListener;

    public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView headerImage
        , TextView subtitleText, TextView titleText, NoScrollViewPager viewPager) {
        // Must run before any field is assigned. The local field count is passed to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Sets the variable value
     * @param Listener - the value to be assigned to Listener
     */
    public abstract void setListener(View.OnClickListener Listener);

}
