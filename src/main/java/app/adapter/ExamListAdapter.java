/*
 * Binds each continuing-education exam to a row showing the course, the course family, the score
 * rules and the expiry date. Taps on the right-hand area go to the adapter's item-child listener.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduExamListBean;

import app.databinding.SettingsItemBinding;

/**
 * 继续教育考试列表，右侧“去考试”点击进入考试详情
 */
public class ExamListAdapter extends BaseQuickAdapter<EduExamListBean, BaseViewHolder> {

    public ExamListAdapter() {
        super(R.layout.item_education_examination_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduExamListBean item) {
        SettingsItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.firstText.setText(item.getCourseTitle());
        binding.secondText.setText(item.getCourseFamilyName());
        // CourseConfs may be absent. The text is then set to empty rather than left alone, because
        // a recycled row would otherwise keep the previous exam's rules. Example: total 100 and
        // pass 60 give "总分100分，及格60分".
        if (item.getCourseConfs() != null) {
            binding.thirdText.setText("总分" + item.getCourseConfs().getTotalScore() + "分，及格" + item.getCourseConfs().getPass() + "分");
        } else {
            binding.thirdText.setText("");
        }
        binding.fourthText.setText("有效期至：" + item.getExpireTime());
        // Keyed by rightLayout's id, so only taps in that area reach the item-child callback, not
        // taps anywhere on the row.
        helper.addOnClickListener(binding.rightLayout.getId());
    }
}
