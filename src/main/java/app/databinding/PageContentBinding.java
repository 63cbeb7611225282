/*
 * Abstract binding base holding seventeen views: a LinearLayout, two RecyclerViews, a
 * RelativeLayout and thirteen TextViews. Its only constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores each view in a final field. It defines no
 * binding logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageContentBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView countText;
    public final TextView detailText;
    public final TextView hintText;
    public final RelativeLayout headerLayout;
    public final TextView labelText;
    public final LinearLayout listContainer;
    public final TextView nameText;
    public final TextView priceText;
    public final RecyclerView recyclerView;
    public final TextView remarkText;
    public final RecyclerView secondRecyclerView;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order: the
     * LinearLayout, the two RecyclerViews, the RelativeLayout, then thirteen TextViews filling
     * titleText, subtitleText, valueText and on through remarkText. The argument i becomes
     * ViewDataBinding's local field count.
     */
    public PageContentBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(obj, view, i);
        this.listContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.headerLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.labelText = textView4;
        this.hintText = textView5;
        this.actionText = textView6;
        this.statusText = textView7;
        this.countText = textView8;
        this.timeText = textView9;
        this.nameText = textView10;
        this.priceText = textView11;
        this.detailText = textView12;
        this.remarkText = textView13;
    }
}
