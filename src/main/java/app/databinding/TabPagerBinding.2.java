package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Base for a search field with a clear button above a tab layout and a pager whose swipe is
 * handled by NoScrollViewPager.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final EditText searchField;
    public final ImageView clearButton;
    public final TabLayout tabLayout;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final NoScrollViewPager viewPager;

    /**
     * Arguments are stored in declared order; subclasses must match it when casting slots.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           EditText searchField, ImageView clearButton, TabLayout tabLayout,
                           TextView leftLabel, TextView rightLabel, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.tabLayout = tabLayout;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.viewPager = viewPager;
    }
}
