/*
 * Holds final references to a list view and a refresh layout. A subclass constructor hands both in
 * once, and callers then reach the two views directly without looking them up.
 */
package app.databinding;

public abstract class ActivityRefreshBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public ActivityRefreshBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // The super call sets up the base class with the binding component, root and
        // observed-field count before either view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
