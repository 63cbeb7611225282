/*
 * An abstract data-binding base that holds final references to a RecyclerView, a
 * SmartRefreshLayout and a TopBar, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding11 extends ViewDataBinding {

    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout mRefreshLayout;
    public final TopBar mTopBar;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view unchanged, with
     * no null check.
     */
    public RefreshListBinding11(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TopBar topBar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
        this.mTopBar = topBar;
    }

}
