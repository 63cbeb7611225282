/*
 * Shows each delivered resume as a left_right_text row, with the sender's nickname and a resume
 * suffix on the left and the read state on the right.
 */
package app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetDeliverBean;

import app.databinding.LeftRightTextBinding;

public class GetDeliverAdapter extends BaseQuickAdapter<GetDeliverBean, BaseViewHolder> {

    public GetDeliverAdapter() {
        super(R.layout.left_right_text);
    }

    @Override
    public void convert(BaseViewHolder helper, GetDeliverBean item) {
        LeftRightTextBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.leftText.setText(item.getNick_name()+"的简历");
        // An Is_read value of "1" shows the viewed label in light grey; any other value shows the
        // unviewed label in orange. A null value would throw.
        binding.rightText.setText(item.getIs_read().equals("1")?"已查看":"未查看");
        binding.rightText.setTextColor(item.getIs_read().equals("1")?Color.parseColor("#cccccf"):Color.parseColor("#ffa21d"));
    }
}
