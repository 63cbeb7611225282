/*
 * Shows redeemable gifts against the user's point balance, which is fixed when the adapter is
 * built. Each row shows the gift name, description, point cost, image and remaining count. It also
 * sets one action label whose look depends on purchase history, stock and whether the balance
 * covers the cost. Taps on the action view reach the owning screen through the base adapter's
 * child-click callback.
 */
package app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CashGiftBean;

import app.databinding.UserCardBinding3;

public class CashGiftAdapter extends BaseQuickAdapter<CashGiftBean, BaseViewHolder> {
    /**
     * The point balance as text; it must parse as a number, since convert compares it with each
     * gift's cost.
     */
    public final String userScore;

    public CashGiftAdapter(String userScore) {
        super(R.layout.user_card_3);
        this.userScore = userScore;
    }

    @Override
    public void convert(BaseViewHolder helper, CashGiftBean item) {
        UserCardBinding3 binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(R.id.TextView);
        binding.genderText.setText(item.getGiftName());
        binding.signText.setText(item.getGiftDesc());
        binding.ageText.setText(item.getNeedScore());
        Glide.with(binding.avatar.getContext()).load(item.getGiftImg()).into(binding.avatar);
        // Shows "N left", e.g. giftNum "3" gives "剩余3份".
        binding.levelText.setText("剩余" + item.getGiftNum() + "份");
        // The checks run in priority order: already redeemed wins over sold out, which wins over
        // not enough points. A bought gift with zero stock therefore still reads "redeemed".
        // getIs_buy must not be null here.
        if (item.getIs_buy().equals("1")) {//1为购买过
            binding.nameText.setBackgroundResource(R.drawable.select1);
            binding.nameText.setTextColor(Color.parseColor("#cccccf"));
            binding.nameText.setText("该礼品已兑换");
        } else if (item.getGiftNum().equals("0")) {
            binding.nameText.setBackgroundResource(R.drawable.select1);
            binding.nameText.setTextColor(Color.parseColor("#cccccf"));
            binding.nameText.setText("已兑完");
        } else {
            binding.nameText.setBackgroundResource(R.drawable.btn_course_course);
            binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
            binding.nameText.setText("兑换");
            // Both values go through Double.parseDouble, so either being non-numeric throws.
            // Example: balance "80" and cost "100" gives 80 < 100, so the active style set above
            // is replaced by the grey "not enough points" style.
            if (Double.parseDouble(userScore) < Double.parseDouble(item.getNeedScore())) {
                binding.nameText.setBackgroundResource(R.drawable.select1);
                binding.nameText.setTextColor(Color.parseColor("#cccccf"));
                binding.nameText.setText("积分不足");
            }
        }

    }
}
