/*
 * Passes a RecyclerView and a SmartRefreshLayout, together with the component, root and field
 * count, unchanged to RefreshListBinding, and adds no state of its own.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for a list in a refresh layout (the views go to RefreshListBinding).
 */
public abstract class RefreshListBinding15 extends RefreshListBinding {
    public RefreshListBinding15(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount, recyclerView, refreshLayout);
    }
}
