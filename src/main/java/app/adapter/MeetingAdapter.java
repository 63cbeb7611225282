/*
 * Shows meeting rows with the room serial number and its applied end time as plain text.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MeetingBean;

import app.databinding.ImageTextOverlayBinding;

public class MeetingAdapter extends BaseQuickAdapter<MeetingBean, BaseViewHolder> {
    public MeetingAdapter() {
        super(R.layout.image_text_overlay);
    }

    @Override
    public void convert(BaseViewHolder helper, MeetingBean item) {
        ImageTextOverlayBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.textTwo.setText(item.getRoom_sn());
        // Appending "" turns the end-time value into text, so a numeric value is not taken as a
        // resource id by setText.
        binding.textOne.setText(item.getRoom_end_time_apply()+"");
    }
}
