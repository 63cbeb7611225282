/*
 * Keeps final references to a MyRecyclerView and a SmartRefreshLayout, both passed in once by a
 * concrete subclass. With no binding variables, the class only gives typed access to those two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractMyRecyclerBinding extends ViewDataBinding {
    public final MyRecyclerView myRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public AbstractMyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRecyclerView myRecyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myRecyclerView = myRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
