/*
 * Pairs a RecyclerView with a SmartRefreshLayout in one typed binding, with no bindable variables,
 * for screens that show a refreshable list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views are stored as passed, and localFieldCount goes to ViewDataBinding unchanged.
     */
    public ListRefreshBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
