/*
 * Binds exchangeable courses into user_card2 rows: title, lecturer, level, required score, cover
 * image and remaining stock, plus an action label whose text, colour and background show whether
 * the viewer can exchange the course. The label state is picked in a fixed priority (already
 * exchanged, then out of stock, then not enough score), with the userScore passed to the
 * constructor compared against each course's needed score.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CashCourseBean;

import app.databinding.UserCard2Binding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashCourseAdapter extends BaseQuickAdapter<CashCourseBean, BaseViewHolder> {
    public boolean exchangeable;
    /**
     * The viewer's score as text. convert parses it with Double.parseDouble for every course that
     * is neither exchanged nor sold out, so in that case it must hold a number.
     */
    public String userScore;

    public CashCourseAdapter(boolean exchangeable, String userScore) {
        super(R.layout.user_card2);
        this.exchangeable = exchangeable;
        this.userScore = userScore;
    }

    public CashCourseAdapter() {
        super(R.layout.user_card2);
    }

    @Override
    public void convert(BaseViewHolder holder, CashCourseBean bean) {
        UserCard2Binding binding = DataBindingUtil.bind(holder.itemView);
        // Child clicks are registered on the scoreText cell, which holds the tv_exchange button.
        holder.addOnClickListener(R.id.scoreText);

        binding.scoreText.setText(bean.getCourseTitle());
        binding.descText.setText("讲师:" + bean.getNickName());
        binding.vipNameText.setText(bean.getTeacherLevel());
        binding.rankText.setText(bean.getNeedScore());

        Glide.with(binding.avatarImage.getContext())
                .load(bean.getCourseImg())
                .centerCrop()
                .into(binding.avatarImage);

        binding.levelText.setText("剩余" + bean.getGiftNum() + "份");
        binding.statusText.setVisibility(View.GONE);

        // Order matters here. An exchanged course shows 该课程已兑换 even when its stock is 0, and the
        // score check below runs only for courses still in stock and not yet exchanged.
        if (bean.getIs_buy().equals("1")) {
            binding.nameText.setBackgroundResource(R.drawable.cccccf_solid_20cc);
            binding.nameText.setTextColor(Color.parseColor("#cccccf"));
            binding.nameText.setText("该课程已兑换");
        } else if (bean.getGiftNum().equals("0")) {
            binding.nameText.setBackgroundResource(R.drawable.cccccf_solid_20cc);
            binding.nameText.setTextColor(Color.parseColor("#cccccf"));
            binding.nameText.setText("已兑完");
        } else {
            binding.nameText.setBackgroundResource(R.drawable.tan_20cc);
            binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
            binding.nameText.setText("兑换");

            // Overrides the orange state set just above. With userScore "80" and needScore "100",
            // 80.0 < 100.0, so the label turns grey and reads 积分不足. Equal scores keep 兑换.
            if (Double.parseDouble(userScore) < Double.parseDouble(bean.getNeedScore())) {
                binding.nameText.setBackgroundResource(R.drawable.cccccf_solid_20cc);
                binding.nameText.setTextColor(Color.parseColor("#cccccf"));
                binding.nameText.setText("积分不足");
            }
        }
    }
}
