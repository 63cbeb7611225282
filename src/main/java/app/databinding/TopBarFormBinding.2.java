package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * Form layout base: a container, a top bar and three text views.
 */
public abstract class TopBarFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TopBar topBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    /**
     * The three TextView parameters share one type, so their order is the only thing linking each
     * to its field.
     */
    public TopBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout container, TopBar topBar, TextView titleView,
                             TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topBar = topBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
