/*
 * Fills a job-seeker row from one JobWantedBean: the wanted position, the creation time, a pay
 * range, a province-city-area address, a gender label and years of work. Every text is set by hand
 * through the StatsBinding fields after pending bindings are flushed.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.JobWantedBean;

import app.databinding.StatsBinding;
import com.elvatro.user.app.R;

/**
 * 求职列表
 */
public class JobWantedAdapter extends BaseQuickAdapter<JobWantedBean, BaseViewHolder> {

    public JobWantedAdapter() {
        super(R.layout.item_job_wanted);
    }

    @Override
    public void convert(BaseViewHolder holder, JobWantedBean model) {
        StatsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Runs any pending binding expressions first, so the direct setText calls below are the
        // last values written.
        binding.executePendingBindings();
        binding.thirdView.setText("求职: " + model.getPosition()); // 求职
        binding.secondView.setText(model.getCreate_time()); // 时间
        // Pay is shown in thousands. Pay_min 8 and pay_max 12 give "8k-12k".
        binding.fourthView.setText(model.getPay_min() +"k-"+ model.getPay_max() +"k"); // 薪资
        binding.firstView.setText(model.getProvince_name()+" "+model.getCity_name()+" "+model.getArea_name()); // 地址
        // Only gender 1 gets the male label. Any other value, 0 included, gets the female label.
        if (model.getGender() == 1) {
            binding.fifthView.setText("性别：男");
        } else {
            binding.fifthView.setText("性别：女");
        }
        binding.sixthView.setText("工作年限：" + model.getWork_seniority()); // 年限
    }
}
