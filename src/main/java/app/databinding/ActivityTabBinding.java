/*
 * Keeps final references to the views of a tabbed screen, a pager, a tab list, a search field,
 * title text and icons, all supplied by a subclass constructor. No variables or binding logic live
 * here; the fields only expose the views for direct use.
 */
package app.databinding;

public abstract class ActivityTabBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.elvatro.user.app.widget.NoScrollViewPager pager;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.LinearLayout tabBar;
    public final android.widget.LinearLayout contentLayout;
    public final com.elvatro.user.app.widget.TabRecyclerView tabList;
    public final android.widget.TextView titleText;

    public ActivityTabBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.elvatro.user.app.widget.NoScrollViewPager pager
        , android.widget.EditText searchInput
        , android.widget.ImageView backIcon
        , android.widget.ImageView moreIcon
        , android.widget.LinearLayout tabBar
        , android.widget.LinearLayout contentLayout
        , com.elvatro.user.app.widget.TabRecyclerView tabList
        , android.widget.TextView titleText
    ) {
        // Fields are assigned only in this constructor, and being final they cannot be pointed at
        // other views afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.searchInput = searchInput;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.tabBar = tabBar;
        this.contentLayout = contentLayout;
        this.tabList = tabList;
        this.titleText = titleText;
    }
}
