/*
 * Fills each text_pair row with a city's initials and name, and shows the initials only when they
 * differ from the previous row's, so a list sorted by initials gets one header per group.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CityBean;

import app.databinding.TextPairBinding;

public class CityAdapter2 extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityAdapter2() {
        super(R.layout.text_pair);
    }

    @Override
    public void convert(BaseViewHolder helper, CityBean item) {
        TextPairBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.firstText.setText(item.getInitials());
        binding.secondText.setText(item.getName());
        int position = helper.getAdapterPosition();
        if (position > 0) {
            String currentString = getData().get(position).getInitials();
            String beforeString = getData().get(position - 1).getInitials();
            // For example, with initials A, A, B, rows 0 and 2 show the header and row 1 hides it.
            // Both branches set the visibility because rows are recycled.
            if (currentString.equals(beforeString)) {
                binding.firstText.setVisibility(View.GONE);
            } else {
                binding.firstText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.firstText.setVisibility(View.VISIBLE);
        }
    }
}
