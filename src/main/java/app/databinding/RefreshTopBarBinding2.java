/*
 * An abstract data-binding base that keeps final references to a RecyclerView, its
 * SmartRefreshLayout and a TopBar, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshTopBarBinding2 extends ViewDataBinding {

    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout mRefreshLayout;
    public final TopBar mTopBar;

    /**
     * The first three arguments go to ViewDataBinding, and the three views are stored in parameter
     * order.
     */
    public RefreshTopBarBinding2(Object bindingComponent, View root, int localFieldCount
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
