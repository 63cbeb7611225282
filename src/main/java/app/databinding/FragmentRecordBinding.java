/*
 * Holds the views of a record fragment: a header container, two RecyclerViews named listView and
 * gridView, seven text views for title, subtitle, count, price, date, status and remark, and a
 * divider. The class is abstract and declares no bindable variable; it exists so fragment code can
 * reach these views through typed fields instead of lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final View divider;

    /**
     * Parameter order defines the mapping: listView and gridView are both RecyclerViews and the
     * seven TextViews share one type, so a swapped argument would pass the compiler and put a view
     * in the wrong field.
     */
    public FragmentRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, RecyclerView listView, RecyclerView gridView, TextView titleText, TextView subtitleText, TextView countText, TextView priceText, TextView dateText, TextView statusText, TextView remarkText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.divider = divider;
    }

}
