package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MeetingBean;

import app.databinding.AbstractMeetingItemBinding;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

/**
 * Binds each meeting through its data binding only, with nothing set by hand.
 */
public class MeetingAdapter2 extends b_2<MeetingBean, c_2> {
    public MeetingAdapter2() {
        super(R.layout.abstract_meeting_item);
    }

    @Override
    public void p(c_2 holder, MeetingBean meetingBean) {
        AbstractMeetingItemBinding binding= DataBindingUtil.bind(holder.itemView);
        binding.J();
        binding.setMeeting(meetingBean);
    }
}
