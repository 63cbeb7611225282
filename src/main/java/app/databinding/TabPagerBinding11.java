/*
 * Adds no state: its constructor forwards the search field, the clear button, the tab strip, the
 * two labels and the view pager, in that order, to TabPagerBinding. A subclass must pass its views
 * in the same order for each one to land in the intended field.
 */
package app.databinding;

import android.view.View;
import com.elvatro.user.app.widget.NoScrollViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for a search field and tabs over a view pager (the views go to TabPagerBinding).
 */
public abstract class TabPagerBinding11 extends TabPagerBinding {
    public TabPagerBinding11(Object bindingComponent, View root, int localFieldCount,
            EditText searchField,
            ImageView clearButton,
            TabLayout tabLayout,
            TextView leftLabel,
            TextView rightLabel,
            NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount, searchField, clearButton, tabLayout, leftLabel, rightLabel, viewPager);
    }
}
