/*
 * Shows spent-point records for courses: title, a slash-formatted creation date, the points as a
 * negative amount and a centre-cropped cover. Taps on the child view with id TextView go to the
 * owner through the base adapter's click callback.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CostCourseBean;

import app.databinding.AvatarInfoBinding;
import app.ui.helper.DateUtils;

public class CostCourseAdapter extends BaseQuickAdapter<CostCourseBean, BaseViewHolder> {
    public CostCourseAdapter() {
        super(R.layout.list_item_4);
    }

    @Override
    public void convert(BaseViewHolder helper, CostCourseBean item) {
        AvatarInfoBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(R.id.TextView);
        binding.textView2.setText(item.getCourseTitle());
        binding.textView3.setText(DateUtils.formatSlashDateString(item.getCreateTime()));
        // The minus sign marks points spent, e.g. scoreNum "20" shows "-20".
        binding.textView1.setText("-" + item.getScoreNum());
        Glide.with(binding.easeImageView.getContext()).load(item.getCourseImg()).centerCrop().into(binding.easeImageView);
    }
}
