package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allenliu.sidebar.SideBar;
import com.callezo.framework.widget.PagingLoadView;
import com.callezo.framework.widget.TopBar;

/**
 * Base binding that holds a side bar, a paging list and a top bar. Subclasses fill the fields from
 * their bindings array.
 */
public abstract class SideBarListBinding extends ViewDataBinding {
    public final SideBar sideBar;
    public final PagingLoadView pagingLoadView;
    public final TopBar topBar;

    /**
     * The views are stored as given; a null argument leaves that field null.
     */
    public SideBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SideBar sideBar, PagingLoadView pagingLoadView, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideBar = sideBar;
        this.pagingLoadView = pagingLoadView;
        this.topBar = topBar;
    }
}
