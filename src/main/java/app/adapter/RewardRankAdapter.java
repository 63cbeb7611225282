/*
 * Shows a reward ranking where the top three positions show medal images and later positions show
 * their rank number. Each row also holds the user's avatar, nickname and rewarded coins. The rank
 * comes from the row's adapter position, so the data must already be in rank order.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetRewardBean;

import app.databinding.ImageTextBinding3;
import app.util.ImageLoader;

public class RewardRankAdapter extends BaseQuickAdapter<GetRewardBean, BaseViewHolder> {
    public RewardRankAdapter() {
        super(R.layout.image_text_3);
    }

    @Override
    public void convert(BaseViewHolder helper, GetRewardBean item) {
        ImageTextBinding3 binding = DataBindingUtil.bind(helper.itemView);
        binding.titleText.setText("");
        binding.titleText.setBackgroundResource(0);
        // Positions 0, 1 and 2 get the first, second and third medal backgrounds, and any later
        // position falls to the numbered default.
        switch (helper.getAdapterPosition()) {
            case 0:
                binding.titleText.setBackgroundResource(R.drawable.rank_icon_1);
                break;
            case 1:
                binding.titleText.setBackgroundResource(R.drawable.rank_icon_2);
                break;
            case 2:
                binding.titleText.setBackgroundResource(R.drawable.rank_icon_3);
                break;
            default:
                // Position is zero-based, so the fourth row shows "4". Text and background are
                // cleared before the switch, so a recycled row keeps no old number or medal.
                binding.titleText.setText(helper.getAdapterPosition() + 1 + "");
                break;

        }
        // mContext is the context held by the base adapter and is used here to load the avatar
        // with a placeholder.
        ImageLoader.loadImageWithPlaceholder(mContext, item.getAvatar(), binding.iconImage);
        binding.subtitleText.setText(item.getNick_name());
        binding.actionText.setText(item.getReward_coin());
    }
}
