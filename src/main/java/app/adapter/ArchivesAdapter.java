/*
 * Shows one continuing-education filing per row through its data binding: course title, course
 * family, total score with a "分" suffix, pass state and expiry date.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduArchivesBean;

import app.databinding.SevenItemBinding;

/**
 * 继续教育备案记录列表
 */
public class ArchivesAdapter extends BaseQuickAdapter<EduArchivesBean.ArchivesRes, BaseViewHolder> {

    public ArchivesAdapter() {
        super(R.layout.item_education_filings_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduArchivesBean.ArchivesRes item) {
        // Attaches the SevenItemBinding fields to the recycled row view, so the texts below can be
        // set directly on its views.
        SevenItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.titleText.setText(item.getCourseTitle());
        binding.subtitleText.setText(item.getCourseFamilyName());
        binding.valueText.setText(item.getUserTotalScore() + "分");
        // is_adopt 为 1 表示考试通过
        binding.actionText.setText("1".equals(item.getIsAdopt()) ? "已通过" : "未通过");
        binding.hintText.setText("有效期至：" + item.getExpireTime());
    }
}
