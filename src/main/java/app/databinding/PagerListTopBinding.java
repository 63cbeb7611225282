/*
 * Abstract data-binding base for a screen combining a top bar, a non-scrolling view pager, a
 * container and a recycler list. It only stores the views a concrete subclass maps from the
 * inflated layout, in the order of the constructor's parameters, and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class PagerListTopBinding extends ViewDataBinding {
    public final NoScrollViewPager viewPager;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TopBar topBar;

    public PagerListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               NoScrollViewPager viewPager, LinearLayout container,
                               RecyclerView recyclerView, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.container = container;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }
}
