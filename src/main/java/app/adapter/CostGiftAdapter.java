/*
 * Shows spent-point records for gifts in the same row layout as the course records: gift name,
 * slash-formatted date, negative point amount and a centre-cropped image. Taps on the TextView
 * child are forwarded as child clicks.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CostGiftBean;

import app.databinding.AvatarInfoBinding;
import app.ui.helper.DateUtils;

public class CostGiftAdapter extends BaseQuickAdapter<CostGiftBean, BaseViewHolder> {
    public CostGiftAdapter() {
        super(R.layout.list_item_4);
    }

    @Override
    public void convert(BaseViewHolder helper, CostGiftBean item) {
        AvatarInfoBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(R.id.TextView);
        binding.textView2.setText(item.getGiftName());
        binding.textView3.setText(DateUtils.formatSlashDateString(item.getCreateTime()));
        // The minus sign marks a deduction, so a scoreNum of "15" reads "-15".
        binding.textView1.setText("-" + item.getScoreNum());
        Glide.with(binding.easeImageView.getContext()).load(item.getGiftImg()).centerCrop().into(binding.easeImageView);
    }
}
