/*
 * Keeps final references to four TextViews of one inflated layout, assigned once after
 * ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * All four parameters are TextViews, so callers must keep the order content, footer, subtitle,
     * title; a swap still compiles.
     */
    public StatsTextBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText, TextView footerText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
