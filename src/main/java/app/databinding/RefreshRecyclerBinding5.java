/*
 * Holds a RecyclerView and a SmartRefreshLayout of an inflated layout as public final references
 * that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The int is forwarded to ViewDataBinding as its local field count; the class keeps no state
     * beyond the two views.
     */
    public RefreshRecyclerBinding5(Object bindingComponent, View root, int dataBinding
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout

    ) {
        super(bindingComponent, root, dataBinding);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
