/*
 * Holds a RecyclerView, a SmartRefreshLayout and three TextViews of an inflated layout, plus a
 * click listener whose setter subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding12 extends ViewDataBinding {
    /**
     * Not final and untouched by the constructor, so it stays null until something assigns it, for
     * example a subclass's setClickListener.
     */
    public View.OnClickListener clickListener;
    public final TextView countText;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;

    /**
     * The list and refresh views come first, then the TextViews in the order count, empty, title.
     */
    public RefreshListBinding12(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView countText, TextView emptyText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.emptyText = emptyText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
