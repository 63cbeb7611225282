/*
 * Adds nothing of its own: its constructor forwards the component, root, field count and the four
 * views to IconTextBinding in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for an icon with title, subtitle and value texts (the views go to IconTextBinding).
 */
public abstract class IconTextBinding5 extends IconTextBinding {
    /**
     * Callers must give the icon first, then the three texts, as the parameters are forwarded
     * positionally.
     */
    public IconTextBinding5(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView,
            TextView valueView) {
        super(bindingComponent, root, localFieldCount, iconView, titleView, subtitleView, valueView);
    }
}
