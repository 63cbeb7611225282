/*
 * Holds the views of a city picker screen: a SideBar, header and footer containers, two
 * RecyclerViews named cityList and letterList, a search container, five text views and a divider.
 * Unlike most bindings here it also has one bindable variable, a click listener, whose storage and
 * use are left to a concrete subclass through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;

public abstract class CitySelectBinding extends ViewDataBinding {

    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final RecyclerView letterList;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @Bindable
    public View.OnClickListener listener;

    /**
     * Arguments are copied in order into the final view fields; the listener is not a constructor
     * argument and starts out null.
     */
    public CitySelectBinding(Object bindingComponent, View root, int localFieldCount, SideBar sideBar, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView cityList, RecyclerView letterList, RelativeLayout searchLayout, TextView cityText, TextView hintText, TextView tipText, TextView emptyText, TextView countText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.sideBar = sideBar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cityList = cityList;
        this.letterList = letterList;
        this.searchLayout = searchLayout;
        this.cityText = cityText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Abstract so the concrete binding decides how a new listener is stored and whether it
     * schedules a rebind; the annotation permits null.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
}
