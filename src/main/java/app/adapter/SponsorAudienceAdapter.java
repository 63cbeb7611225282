package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.SponsorAudienceBean;

import app.databinding.SponsorItemBinding;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

/**
 * Row adapter that hands the whole sponsor audience bean to the data-bound layout.
 */
public class SponsorAudienceAdapter extends b_2<SponsorAudienceBean, c_2> {

    public SponsorAudienceAdapter() {
        super(R.layout.sponsor_item);
    }

    @Override
    public void p(c_2 holder, SponsorAudienceBean bean) {
        SponsorItemBinding binding = (SponsorItemBinding) DataBindingUtil.bind(holder.itemView);
        // Runs the binding's J() before the new bean is set.
        binding.J();
        binding.setSponsorAudience(bean);

    }


}
