/*
 * Holds final references to ten views of one inflated layout, assigned once in the constructor.
 * They include a RecyclerView, an ImageView, a LinearLayout, five TextViews and two plain Views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final LinearLayout containerLayout;
    public final TextView actionText;
    public final TextView countText;
    public final ImageView iconImage;
    public final RecyclerView listView;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Arguments are grouped by type: the ImageView, the LinearLayout, the RecyclerView, the five
     * TextViews, then bottomDivider before topDivider. The dividers and the TextViews each share a
     * type, so a swapped argument compiles but binds the wrong view.
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout containerLayout, RecyclerView listView, TextView actionText, TextView countText, TextView subtitleText, TextView timeText, TextView titleText, View bottomDivider, View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.containerLayout = containerLayout;
        this.actionText = actionText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }
}
