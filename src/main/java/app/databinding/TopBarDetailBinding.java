/*
 * Holds final references to a TopBar, a plain View and seven TextViews of one inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarDetailBinding extends ViewDataBinding {
    public final View divider;
    public final TextView actionText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView timeText;
    public final TopBar topBar;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView remarkText;

    /**
     * divider and topBar come before the TextViews. The TextViews are passed as action, amount,
     * status, time, then address, name, remark. All seven share a type, so a swapped pair compiles
     * but binds the wrong view.
     */
    public TopBarDetailBinding(Object bindingComponent, View root, int localFieldCount, View divider, TopBar topBar, TextView actionText, TextView amountText, TextView statusText, TextView timeText, TextView addressText, TextView nameText, TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.actionText = actionText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.topBar = topBar;
        this.addressText = addressText;
        this.nameText = nameText;
        this.remarkText = remarkText;
    }
}
