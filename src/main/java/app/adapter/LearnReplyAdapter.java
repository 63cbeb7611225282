/*
 * Binds each reply to a child row. Two highlight calls with fixed strings run first, and the row's
 * text is then set from the model's nickname and content.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.LearnCommentBean;

import app.databinding.SingleTextBinding7;
import app.ui.helper.TextStyleHelper;
import com.elvatro.user.app.R;

public class LearnReplyAdapter extends BaseQuickAdapter<LearnCommentBean.TowCommentInfo, BaseViewHolder> {

    public LearnReplyAdapter() {
        super(R.layout.item_information_comment_child_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LearnCommentBean.TowCommentInfo model) {
        SingleTextBinding7 binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        TextStyleHelper.applyHighlight(binding.textOne, "DemoUser：",
                "他最初不理解，明明就能远程开会，为什么中国同事却希望他飞14个小时.");
        // Only the row at adapter position 1 gets this second highlight call, applied after the
        // first.
        if (holder.getAdapterPosition() == 1) {
            TextStyleHelper.applyHighlight(binding.textOne, "不闻不问：",
                    "阿伦说自己曾是个急性子，每件事都想。“中国教会我，等.");
        }
        // Runs last for every row, so the shown text is nick_name, a full-width colon, then
        // comment_content, for example "A：ok".
        binding.textOne.setText(model.getNick_name() + "：" + model.getComment_content());
    }
}
