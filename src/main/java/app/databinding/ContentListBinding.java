/*
 * Abstract holder for a layout's views: a header row, two lists, six text views and a divider,
 * each stored once in a public final field for direct access. A subclass maps the layout and
 * passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final LinearLayout header;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;
    public final TextView tvSix;
    public final View dividerView;

    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout header, RecyclerView listView, RecyclerView secondListView, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, View dividerView) {
        // Must run first; the count is the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.listView = listView;
        this.secondListView = secondListView;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.dividerView = dividerView;
    }
}
