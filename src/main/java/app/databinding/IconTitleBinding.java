/*
 * Holds an icon plus title and subtitle views. The constructor takes the title before the
 * subtitle, so a subclass that swaps the two TextView arguments would compile but fill the wrong
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
