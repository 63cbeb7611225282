/*
 * Abstract data-binding base for a layout with a container, a recycler list, two text views and a
 * divider. Subclass constructors hand over the mapped views in parameter order, and each subclass
 * defines in setListener how a click listener reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListenerListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    /**
     * Click-listener slot; it is written only if a subclass's setListener chooses to store the
     * value here.
     */
    public View.OnClickListener clickListener;

    public ListenerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, RecyclerView recyclerView, TextView titleView,
                               TextView subtitleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setListener(View.OnClickListener viewOnClickListener);
}
