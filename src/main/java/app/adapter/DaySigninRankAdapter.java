/*
 * Renders a daily sign-in ranking in which row order is the rank. The adapter position picks a
 * medal for the first three rows or a numeric rank for the rest. Each row also shows the user's
 * avatar, nickname and sign-in total.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.DaySigninBean;

import app.databinding.IconTextBinding5;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DaySigninRankAdapter extends BaseQuickAdapter<DaySigninBean, BaseViewHolder> {
    public DaySigninRankAdapter() {
        super(R.layout.icon_text_5);
    }

    @Override
    public void convert(BaseViewHolder holder, DaySigninBean daySigninBean) {
        IconTextBinding5 binding = DataBindingUtil.bind(holder.itemView);
        // The top three positions get medal backgrounds and white values, and every other row
        // shows its 1-based rank. titleView is cleared first; its text is only set in the default branch.
        int pos =holder.getAdapterPosition();
        binding.titleView.setText("");
        // Clearing the background removes any medal left on a recycled row that now sits lower in
        // the list.
        binding.titleView.setBackgroundResource(0);
        switch (pos){
            case 0:
                binding.titleView.setBackgroundResource(R.drawable.ic_first);
                binding.valueView.setTextColor(mContext.getResources().getColor(R.color.color_white));
                break;
            case 1:
                binding.titleView.setBackgroundResource(R.drawable.ic_second);
                binding.valueView.setTextColor(mContext.getResources().getColor(R.color.color_white));

                break;
            case 2:
                binding.titleView.setBackgroundResource(R.drawable.ic_third);
                binding.valueView.setTextColor(mContext.getResources().getColor(R.color.color_white));

                break;
            default:
                binding.titleView.setText(""+(holder.getAdapterPosition()+1));
                // The value color is set in every branch, so white text from a medal row does not
                // carry over to a plain row.
                binding.valueView.setTextColor(mContext.getResources().getColor(R.color.color_626366));
                break;
        }
        ImageLoader.loadAvatar(binding.iconView, daySigninBean.getAvatar(), R.drawable.avatar);
        binding.subtitleView.setText(daySigninBean.getNick_name());
        // Concatenating with an empty string turns the total into text. A bare int passed to
        // setText would be read as a resource id instead.
        binding.valueView.setText(""+daySigninBean.getSum());
    }

}
