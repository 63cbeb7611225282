/*
 * Holds the views of a guide screen (a root LinearLayout, two text views and a ViewPager) plus a
 * GuidenceActivity value that each subclass receives through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.ui.activity.splash.GuidenceActivity;

public abstract class GuidePagerBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager viewPager;

    // values
    public GuidenceActivity activity;

    /**
     * The views are stored as given. The activity field starts as null and is not set by this
     * constructor.
     */
    public GuidePagerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView titleText
            , TextView subtitleText
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    /**
     * Declared abstract, so each subclass decides how the activity reaches its views.
     */
    public abstract void setActivity(com.elvatro.user.app.ui.activity.splash.GuidenceActivity activity);
}
