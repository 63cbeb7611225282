/*
 * Shows a participant's nickname and mobile number in a two-text row.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.ParticipantBean;

import app.databinding.TwoTextBinding3;
import com.elvatro.user.app.R;

/**
 * 参与者列表适配器
 */
public class ParticipantAdapter extends BaseQuickAdapter<ParticipantBean, BaseViewHolder> {

    public ParticipantAdapter() {
        super(R.layout.item_my_order_participant);
    }

    @Override
    public void convert(BaseViewHolder holder, ParticipantBean model) {
        TwoTextBinding3 binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();
        // The nickname goes to textView2 and the mobile to textView1, the reverse of their
        // numbering.
        binding.textView2.setText(model.getNick_name());
        binding.textView1.setText(model.getMobile());
    }
}
