/*
 * Holds a LoadingLayout, a RecyclerView, a MySmartRefreshLayout and a TopBar from one screen
 * layout as final fields. It also declares a click listener variable whose setter, setListener, is
 * left abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.MySmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public abstract class LoadingRefreshBinding extends ViewDataBinding {

    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final MySmartRefreshLayout refreshLayout;
    public final TopBar topBar;

    /**
     * Nothing in this class assigns this field, so it reads null until some other code stores a
     * listener.
     */
    public View.OnClickListener clickListener;

    public LoadingRefreshBinding(Object object, View view, int localeCount, LoadingLayout loadingLayout, RecyclerView recyclerView, MySmartRefreshLayout refreshLayout, TopBar topBar) {

        super(object, view, localeCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
    }

    public abstract void setListener(View.OnClickListener clickListener);
}
