/*
 * Base binding that pairs a RecyclerView with a SmartRefreshLayout. The constructor passes root
 * and count to ViewDataBinding and stores both views, so callers can set the list adapter and the
 * refresh listeners on these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding2(Object bindingComponent, View rootView, int variableCount,
                                   RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, rootView, variableCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
