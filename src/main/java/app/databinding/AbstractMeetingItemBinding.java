/*
 * Declares no view fields, only a mutable MeetingBean slot and an abstract setMeeting for a
 * concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.MeetingBean;

public abstract class AbstractMeetingItemBinding extends ViewDataBinding {
    public MeetingBean mMeeting;
    public AbstractMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMeeting(MeetingBean meeting);

}
