/*
 * Binds a learning post to a row with a review-state label whose text and color come from the
 * isCheck code, plus the title, a plain-text comment, the creation time and a cover image. The
 * state is worked out before any view is touched, starting from defaults that the branches
 * override.
 */
package app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.LearnListInfoBean;

import app.databinding.StatsItemBinding;
import app.ui.helper.HtmlUtils;
import app.util.ImageLoader;
import com.elvatro.user.app.R;

/**
 * 带审核状态的学习列表适配器
 */
public class LearnListAdapter2 extends BaseQuickAdapter<LearnListInfoBean, BaseViewHolder> {
    public int selectedIndex = 0;

    public LearnListAdapter2() {
        super(R.layout.item_information_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LearnListInfoBean viewModel) {
        StatsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        // Defaults: the pending label in red. Each branch below changes only what differs from
        // these.
        String stateName = "审核中";
        String stateColor = "#E63131";
        // Codes map as follows: "1" passed in grey, "3" pending in orange, "2" rejected keeping
        // the red, "4" withdrawn by the user keeping the red. Any other code keeps the pending
        // label but in orange.
        if (viewModel.getIsCheck().equals("1")) {
            stateName = "已通过";
            stateColor = "#CCCCCF";
        } else if (viewModel.getIsCheck().equals("3")) {
            stateName = "审核中";
            stateColor = "#FFA21D";
        } else if (viewModel.getIsCheck().equals("2")) {
            stateName = "被驳回";
        }else if (viewModel.getIsCheck().equals("4")) {
            stateName = "用户已撤销";
        }else {
            stateColor = "#FFA21D";
        }
        binding.statusText.setText(stateName);
        binding.statusText.setTextColor(Color.parseColor(stateColor));
        // The view names don't match their content: the title goes to timeText, the comment to
        // nameText and the time to countText.
        binding.timeText.setText(viewModel.getTitle());
        // Tags are stripped so a comment stored as HTML shows as plain text in the row.
        binding.nameText.setText(HtmlUtils.stripTags(viewModel.getComment()));
        binding.countText.setText(viewModel.getCreateTime());
        ImageLoader.loadImage(binding.avatar, viewModel.getImg());
    }
}
