/*
 * Abstract data-binding base for a layout with one avatar image. Subclasses receive the inflated
 * views, hold the bound attendee bean and implement bindAttendee to push it into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.OrderAttendeeBean;

public abstract class AttendeeBinding extends ViewDataBinding {
    public final ImageView avatarView;

    public OrderAttendeeBean attendee;

    public AttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void bindAttendee(OrderAttendeeBean item);
}
