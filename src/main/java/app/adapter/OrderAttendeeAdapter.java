/*
 * Binds order attendees into attendee rows through the layout's data-binding variable and loads
 * each avatar from the bean's resource code.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.OrderAttendeeBean;

import app.databinding.AttendeeBinding;
import app.util.ImageLoader;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAttendeeAdapter extends BaseQuickAdapter<OrderAttendeeBean, BaseViewHolder> {

    public OrderAttendeeAdapter() {
        super(R.layout.attendee);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderAttendeeBean bean) {
        AttendeeBinding attendeeBinding = DataBindingUtil.bind(holder.itemView);
        attendeeBinding.executePendingBindings();
        // The text fields come from the layout's binding expressions; only the avatar is set by
        // hand, via ImageLoader.loadResourceImage.
        attendeeBinding.bindAttendee(bean);
        ImageLoader.loadResourceImage(attendeeBinding.avatarView, bean.getResCode());
    }


}
