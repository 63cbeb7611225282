/*
 * Holds final references to a MyRecyclerView and a SmartRefreshLayout from one inflated layout.
 * Both are stored once, right after ViewDataBinding's constructor runs, and nothing here
 * configures either view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding5 extends ViewDataBinding {
    public final MyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding5(Object bindingComponent, View root, int localFieldCount, MyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
