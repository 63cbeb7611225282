/*
 * Abstract data binding for a search screen with a side index bar, an input field with clear and
 * back images, content, bottom and title layouts, a main list, a tag list and three text views.
 * The constructor stores all twelve views in final fields after the ViewDataBinding base setup;
 * clicks are left to mClickListener and the abstract setListener, which concrete subclasses
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;

public abstract class SideBarSearchBinding extends ViewDataBinding {
    public final SideBar sideBar;
    public final EditText searchEdit;
    public final ImageView clearImage;
    public final ImageView backImage;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout titleLayout;
    public final RecyclerView listView;
    public final RecyclerView tagListView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView confirmText;
    /**
     * The constructor does not set it, so it stays null until something assigns it.
     */
    public View.OnClickListener mClickListener;

    public SideBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, SideBar sideBar, EditText searchEdit, ImageView clearImage, ImageView backImage, LinearLayout contentLayout, LinearLayout bottomLayout, RelativeLayout titleLayout, RecyclerView listView, RecyclerView tagListView, TextView titleText, TextView subtitleText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideBar = sideBar;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.titleLayout = titleLayout;
        this.listView = listView;
        this.tagListView = tagListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
    }

    public abstract void setListener(View.OnClickListener listener);
}
