/*
 * Binds each meeting bean to the layout's data-binding variable, so everything a row shows is
 * decided by the expressions in abstract_meeting_item.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MeetingBean;

import app.databinding.AbstractMeetingItemBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetingAdapter2 extends BaseQuickAdapter<MeetingBean, BaseViewHolder> {
    public MeetingAdapter2() {
        super(R.layout.abstract_meeting_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MeetingBean meetingBean) {
        AbstractMeetingItemBinding binding= DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setMeeting(meetingBean);
    }
}
