/*
 * Binds policy list entries into a header-bar row, with the policy title in the subtitle view and
 * its creation time in the action view.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PolicyListBean;

import app.databinding.HeaderBarBinding;

public class PolicyAdapter extends BaseQuickAdapter<PolicyListBean, BaseViewHolder> {
    public PolicyAdapter() {
        super(R.layout.header_bar);
    }

    @Override
    public void convert(BaseViewHolder helper, PolicyListBean item) {
        HeaderBarBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.subtitleText.setText(item.getTitle());
        binding.actionText.setText(item.getCreateTime());
    }
}
