package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract title bar holder with a back area, a title, a subtitle and an action label.
 */
public abstract class HeaderBarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout backLayout;
    public final RelativeLayout actionLayout;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * 构造方法
     *
     * @param bindingComponent bindingComponent
     * @param root root view
     * @param localFieldCount field count
     * @param titleText title
     * @param backLayout back container
     * @param actionLayout action container
     * @param subtitleText subtitle
     * @param actionText action text
     */
    public HeaderBarBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout backLayout, RelativeLayout actionLayout, TextView subtitleText, TextView actionText) {
        // References are stored as given; click handling is left to the subclass.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.backLayout = backLayout;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
