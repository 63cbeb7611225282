/*
 * Holds an avatar, a container, and name, count, time and status texts for one stats row; it
 * stores no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class StatsItemBinding extends ViewDataBinding {

    public final EaseImageView avatar;

    public final LinearLayout container;

    public final TextView countText;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView timeText;

    /**
     * Four TextViews follow the container in this order. A subclass must match it exactly, because
     * a swapped pair compiles and only shows the wrong text.
     */
    public StatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EaseImageView avatar, LinearLayout container, TextView nameText, TextView countText,
            TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
