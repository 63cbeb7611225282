/*
 * Adds no fields or logic: the constructor forwards the container, the top bar and three text
 * views, in that order, to TopBarFormBinding, which holds the references. Callers must keep that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callezo.framework.widget.TopBar;

/**
 * Base for a form under a top bar: container and three texts (the views go to TopBarFormBinding).
 */
public abstract class TopBarFormBinding2 extends TopBarFormBinding {
    public TopBarFormBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TopBar topBar,
            TextView titleView,
            TextView subtitleView,
            TextView actionView) {
        super(bindingComponent, root, localFieldCount, container, topBar, titleView, subtitleView, actionView);
    }
}
