/*
 * Adds no fields or behavior: its constructor forwards the side bar, the paging list view and the
 * top bar, in that order, to SideBarListBinding, which keeps the view references.
 */
package app.databinding;

import android.view.View;
import com.allenliu.sidebar.SideBar;
import com.callezo.framework.widget.PagingLoadView;
import com.callezo.framework.widget.TopBar;

/**
 * Base for a letter side bar over a paging list, under a top bar (the views go to SideBarListBinding).
 */
public abstract class SideBarListBinding3 extends SideBarListBinding {
    public SideBarListBinding3(Object bindingComponent, View root, int localFieldCount,
            SideBar sideBar,
            PagingLoadView pagingLoadView,
            TopBar topBar) {
        super(bindingComponent, root, localFieldCount, sideBar, pagingLoadView, topBar);
    }
}
