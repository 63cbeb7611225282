package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseCommentsBean;

import app.databinding.HeadColorTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChildCommentAdapter extends BaseQuickAdapter<CourseCommentsBean.ChildComment, BaseViewHolder> {

    public ChildCommentAdapter() {
        super(R.layout.head_color_text);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseCommentsBean.ChildComment childComment) {
        HeadColorTextBinding binding=DataBindingUtil.bind(holder.itemView);
        // The user name and colon are drawn in colour 666669, followed by the comment content.
        binding.headText.setColoredPrefix(x.getResources().getColor(R.color.color_666669), childComment.getUserName() + ": ", childComment.getContent(), false);
    }
}
