/*
 * Binds sponsor audience entries into sponsor_item rows by setting the layout's sponsorAudience
 * variable, leaving every displayed value to the layout's binding expressions.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.SponsorAudienceBean;

import app.databinding.SponsorItemBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SponsorAudienceAdapter extends BaseQuickAdapter<SponsorAudienceBean, BaseViewHolder> {

    public SponsorAudienceAdapter() {
        super(R.layout.sponsor_item);
    }

    @Override
    public void convert(BaseViewHolder holder, SponsorAudienceBean bean) {
        SponsorItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        // No view is set by hand, so a recycled row needs nothing reset here.
        binding.setSponsorAudience(bean);

    }


}
