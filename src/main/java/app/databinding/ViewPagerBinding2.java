/*
 * Abstract holder for a layout's views, a pager, two icons and two text views, stored once in
 * public final fields after ViewDataBinding's constructor gets the component, root and observable
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    /**
     * Named listView but typed as the pager widget, so RecyclerView calls do not apply to it.
     */
    public final NoScrollViewPager listView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView tvOne;
    public final TextView tvTwo;

    public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollViewPager listView, ImageView leftIcon, ImageView rightIcon, TextView tvOne, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }
}
