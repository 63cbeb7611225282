/*
 * Holds references to a detail screen's views for a subclass that maps them from its layout. These
 * are a header with cover and thumbnail, the title, an expandable description, price, date and
 * action texts, a RecyclerView, the footer and a plain view. There is no bean field and no
 * abstract setter, so the class carries no bound data and callers use the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.ExpandTextView;

public abstract class DetailContentBinding extends ViewDataBinding {

    public final EaseImageView cover;

    public final TextView dateText;

    public final ExpandTextView descText;

    public final LinearLayout footerLayout;

    public final RelativeLayout headerLayout;

    public final ImageView thumb;

    public final TextView titleText;

    public final View view2;

    public final LinearLayout contentLayout;

    public final TextView actionText;

    public final RecyclerView recyclerView;

    public final TextView priceText;

    /**
     * Parameters arrive grouped by widget type, not by screen order. A subclass must pass them in
     * exactly this order: two LinearLayouts and several TextViews share types, so a swap would
     * compile without error.
     */
    public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EaseImageView cover, ImageView thumb, LinearLayout contentLayout,
            LinearLayout footerLayout, RecyclerView recyclerView,
            RelativeLayout headerLayout, TextView titleText, ExpandTextView descText,
            TextView priceText, TextView dateText, TextView actionText,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.thumb = thumb;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.actionText = actionText;
        this.view2 = view2;
    }
}
