/*
 * Gathers the views of one screen, among them a pager, a tab list, a header layout and a shadow
 * container, into final fields so code can use them directly. A subclass constructor supplies
 * every view in a fixed parameter order, and this class only stores them. It declares no data
 * variables and does no binding of its own.
 */
package app.databinding;

public abstract class ActivityShadowBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.elvatro.user.app.widget.NoScrollViewPager pager;
    public final android.widget.ImageView avatarIcon;
    public final android.widget.ImageView backIcon;
    public final com.elvatro.user.app.widget.TabRecyclerView tabList;
    public final android.widget.RelativeLayout headerLayout;
    public final com.elvatro.user.app.widget.ShadowContainer shadowContainer;
    public final com.callezo.framework.widget.TopBar topBar;
    public final android.widget.TextView nameText;
    public final android.widget.TextView countText;
    public final android.widget.TextView descText;

    public ActivityShadowBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.elvatro.user.app.widget.NoScrollViewPager pager
        , android.widget.ImageView avatarIcon
        , android.widget.ImageView backIcon
        , com.elvatro.user.app.widget.TabRecyclerView tabList
        , android.widget.RelativeLayout headerLayout
        , com.elvatro.user.app.widget.ShadowContainer shadowContainer
        , com.callezo.framework.widget.TopBar topBar
        , android.widget.TextView nameText
        , android.widget.TextView countText
        , android.widget.TextView descText
    ) {
        // Java requires the super call first, so the base class gets the root and observed-field
        // count before any view is stored. Parameters map to fields only by position, so swapping
        // two arguments of the same type, such as two of the three TextViews, would compile yet
        // wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.avatarIcon = avatarIcon;
        this.backIcon = backIcon;
        this.tabList = tabList;
        this.headerLayout = headerLayout;
        this.shadowContainer = shadowContainer;
        this.topBar = topBar;
        this.nameText = nameText;
        this.countText = countText;
        this.descText = descText;
    }
}
