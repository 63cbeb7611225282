/*
 * Lists user messages with avatar, nickname, time and text. When a reply exists, it shows beneath
 * the message in a nested list with one entry. The reply data is rewrapped as a
 * CourseCommentsBean.ChildComment so ChildCommentAdapter can draw it. The divider under the last
 * row is hidden. Taps on the like view go to the owner as child clicks.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseCommentsBean;
import com.elvatro.user.app.bean.MessageListBean;

import app.databinding.DetailContentBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public MessageCommentAdapter() {
        super(R.layout.detail_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListBean item) {
        DetailContentBinding binding = DataBindingUtil.bind(helper.itemView);
        Glide.with(binding.cover.getContext()).load(item.getAvatar()).into(binding.cover);
        binding.actionText.setText(item.getNickName());
        binding.dateText.setText(item.getCreateAt());
        binding.descText.setText(item.getMessageContent());
        helper.addOnClickListener(R.id.like_text);
        // Reply status "1" means a reply exists; the status must not be null, since equals is
        // called on it.
        if (item.getReplyStatus().equals("1")) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            ChildCommentAdapter adapter = new ChildCommentAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
            binding.recyclerView.setAdapter(adapter);
            // The reply's name and text are copied into a single ChildComment so the comment
            // adapter can show the reply without a separate reply type.
            CourseCommentsBean.ChildComment childComment = new CourseCommentsBean.ChildComment();
            childComment.setUserName(item.getReply_name());
            childComment.setContent(item.getReply());
            List<CourseCommentsBean.ChildComment> list = new ArrayList<>();
            list.add(childComment);
            adapter.setNewData(list);
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
        // Only the last row hides its divider; with five items, the row at position 4 hides it and
        // rows 0 to 3 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            binding.view2.setVisibility(View.GONE);
        } else {
            binding.view2.setVisibility(View.VISIBLE);
        }
    }
}
