/*
 * Shows work experience entries as four-text rows: number and company as the title, then the
 * occupation, the period and the description.
 */
package app.adapter;

import android.text.TextUtils;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.WorkExperienceBean;

import app.databinding.QuadTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkExperienceAdapter extends BaseQuickAdapter<WorkExperienceBean, BaseViewHolder> {

    public WorkExperienceAdapter() {
        super(R.layout.quad_text);
    }

    @Override
    public void convert(BaseViewHolder holder, WorkExperienceBean bean) {
        QuadTextBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        String title = bean.getNum() + " " + bean.getCompany();
        binding.textA.setText(title);
        binding.textC.setText(bean.getOccupation());

        // TextUtils.isEmpty covers both null and "", so a missing end time reads as ongoing: a
        // start S with no end gives "S - 至今".
        String endTime = TextUtils.isEmpty(bean.getExper_end_time()) ? "至今" : bean.getExper_end_time();
        String time = bean.getExper_start_time() + " - " + endTime;
        binding.textD.setText(time);
        binding.textB.setText(bean.getExper_desc());
    }

}
