/*
 * Adds no state or behaviour: its constructor hands the component, root, field count and the five
 * views unchanged to DualListBinding, in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for two lists side by side with three texts (the views go to DualListBinding).
 */
public abstract class DualListBinding2 extends DualListBinding {
    /**
     * Subclasses must pass the views in this parameter order, since it is forwarded as is.
     */
    public DualListBinding2(Object bindingComponent, View root, int localFieldCount,
            RecyclerView leftList,
            RecyclerView rightList,
            TextView headerView,
            TextView footerView,
            TextView emptyView) {
        super(bindingComponent, root, localFieldCount, leftList, rightList, headerView, footerView, emptyView);
    }
}
