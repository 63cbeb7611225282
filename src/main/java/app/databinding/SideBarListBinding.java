package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;
import com.callezo.framework.widget.PagingLoadView;
import com.callezo.framework.widget.TopBar;

/**
 * Binding for a list screen with a side index bar, a header and footer, three lists, an empty
 * state area, several text labels and a divider.
 *
 * Base binding that holds a side bar, a paging list and a top bar. Subclasses fill the fields from
 * their bindings array.
 */
public abstract class SideBarListBinding extends ViewDataBinding {
    public final SideBar sideBar;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final RecyclerView thirdListView;
    public final RelativeLayout emptyLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView bottomText;
    public final TextView hintText;
    public final View divider;
    /**
     * Holds the click listener given to setListener; nothing is wired until setListener is called.
     */
    public View.OnClickListener mClickListener;
    public final PagingLoadView pagingLoadView;
    public final TopBar topBar;

    /**
     * Each argument goes into the final field of the same name; many share a type, so a swapped
     * argument would still compile.
     */
    public SideBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, SideBar sideBar, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView listView, RecyclerView secondListView, RecyclerView thirdListView, RelativeLayout emptyLayout, TextView titleText, TextView subtitleText, TextView leftText, TextView rightText, TextView bottomText, TextView hintText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideBar = sideBar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.bottomText = bottomText;
        this.hintText = hintText;
        this.divider = divider;
        this.pagingLoadView = null;
        this.topBar = null;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * The views are stored as given; a null argument leaves that field null.
     */
    public SideBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SideBar sideBar, PagingLoadView pagingLoadView, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideBar = sideBar;
        this.pagingLoadView = pagingLoadView;
        this.topBar = topBar;
        this.headerLayout = null;
        this.footerLayout = null;
        this.listView = null;
        this.secondListView = null;
        this.thirdListView = null;
        this.emptyLayout = null;
        this.titleText = null;
        this.subtitleText = null;
        this.leftText = null;
        this.rightText = null;
        this.bottomText = null;
        this.hintText = null;
        this.divider = null;
    }
}
