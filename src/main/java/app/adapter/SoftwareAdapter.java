/*
 * Shows a software entry's name and creation time in a list row.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.HomeInfoDetailBean;

import app.databinding.HeaderBarBinding;
import com.elvatro.user.app.R;

/**
 * 软件列表适配器
 */
public class SoftwareAdapter extends BaseQuickAdapter<HomeInfoDetailBean.SoftwareInfo.Software, BaseViewHolder> {

    public SoftwareAdapter() {
        super(R.layout.item_policy_rule_list);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeInfoDetailBean.SoftwareInfo.Software model) {
        HeaderBarBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The name goes to subtitleText and the time to actionText, despite those view names.
        binding.subtitleText.setText(model.getSoftwareName()); // 标题
        binding.actionText.setText(model.getCreateTime()); // 时间
    }
}
