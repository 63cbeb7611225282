/*
 * Shows each reply under a course comment as one text line whose nickname prefix is colored.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.EduStudyCommetBean;

import app.databinding.HeadColorTextBinding;
import com.elvatro.user.app.R;

/**
 * 评论回复列表适配器
 */
public class ReplyAdapter extends BaseQuickAdapter<EduStudyCommetBean.TowComment, BaseViewHolder> {

    public ReplyAdapter() {
        super(R.layout.item_gold_course_comments_child_list);
    }

    @Override
    public void convert(BaseViewHolder holder, EduStudyCommetBean.TowComment model) {
        HeadColorTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The prefix is the nickname plus ": " in color_FFA21D, followed by the content, with
        // false passed as the last flag.
        binding.headText.setColoredPrefix(mContext.getResources().getColor(R.color.color_FFA21D),
                model.getNickName() + ": ", model.getCommentContent(), false);
    }
}
