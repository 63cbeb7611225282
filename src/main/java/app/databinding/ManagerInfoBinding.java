/*
 * Holds the views of a manager info block: avatar, info layout, phone text, a
 * GradientColorTextViewForManagerName for the name, and title, subtitle and time texts. It keeps
 * no bound data; a subclass maps the views and passes them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class ManagerInfoBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final LinearLayout infoLayout;

    public final TextView phoneText;

    public final GradientColorTextViewForManagerName managerName;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Four TextViews share a type, so their order here (phone, then title, subtitle and time) is
     * the only thing tying each one to its field.
     */
    public ManagerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, LinearLayout infoLayout, TextView phoneText,
            GradientColorTextViewForManagerName managerName, TextView titleText,
            TextView subtitleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.phoneText = phoneText;
        this.managerName = managerName;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
