package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two side-by-side lists plus header, footer and empty-state text views.
 */
public abstract class DualListBinding extends ViewDataBinding {
    public final RecyclerView leftList;
    public final RecyclerView rightList;
    public final TextView headerView;
    public final TextView footerView;
    public final TextView emptyView;

    /**
     * Both lists and all three text views share types, so argument order alone decides which field
     * each fills.
     */
    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView leftList, RecyclerView rightList,
                           TextView headerView, TextView footerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftList = leftList;
        this.rightList = rightList;
        this.headerView = headerView;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }
}
