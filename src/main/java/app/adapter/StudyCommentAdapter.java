/*
 * Binds a course comment row: avatar, nickname, time, like count, content and like icon, then a
 * nested reply list that shows two replies with a "more" label until the user expands it.
 * Expansion is kept on the model through isShowAllChild, and a tap on the label sets it and
 * rebinds the whole list. Like, content and top taps are reported as child clicks.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduStudyCommetBean;

import app.databinding.ArticleItemBinding;

/**
 * 教育部分评论列表
 */
public class StudyCommentAdapter extends BaseQuickAdapter<EduStudyCommetBean, BaseViewHolder> {

    public StudyCommentAdapter() {
        super(R.layout.item_gold_course_comments_list);
    }

    @Override
    public void convert(BaseViewHolder holder, EduStudyCommetBean model) {
        ArticleItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        Glide.with(binding.avatarImage.getContext())
                .load(model.getAvatar())
                .centerCrop().into(binding.avatarImage);

        binding.thirdText.setText(model.getNickName());
        binding.secondText.setText(model.getCreateTime());
        binding.firstText.setText(model.getCommentThumbNum());

        // Content is written only when it is non-null.
        if (model.getCommentContent() != null) {
            binding.contentText.setText(model.getCommentContent());
        }

        // These ids are reported to the screen's child-click listener with this row's position.
        holder.addOnClickListener(R.id.iv_like);
        holder.addOnClickListener(R.id.content_text);
        holder.addOnClickListener(R.id.top_text);

        // isLike "1" shows the selected praise icon; any other non-null value shows the normal
        // one.
        if (model.getIsLike().equals("1")) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.iconImage.setImageResource(R.drawable.icon_praise_sel);
        } else {
            binding.iconImage.setImageResource(R.drawable.icon_praise_nor);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        // The reply section's visibility is decided here in both branches, after the like check
        // above.
        if (model.getTowComment() != null && model.getTowComment().size() > 0) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // Each bind gets its own reply adapter and layout manager, so reply data never leaks
            // between recycled rows.
            ReplyAdapter commentsAdapter = new ReplyAdapter();
            binding.itemList.setLayoutManager(new LinearLayoutManager(binding.itemList.getContext()));
            binding.itemList.setAdapter(commentsAdapter);

            // Five replies give the label "共5条回复 >"; two or fewer skip the label.
            if (model.getTowComment().size() > 2) {
                binding.nameText.setText("共" + model.getTowComment().size() + "条回复 >");
                // Once expanded, all replies show and the label is hidden; otherwise only items 0
                // and 1 show.
                if (model.isShowAllChild()) {
                    binding.nameText.setVisibility(View.GONE);
                    commentsAdapter.setNewData(model.getTowComment());
                } else {
                    binding.nameText.setVisibility(View.VISIBLE);
                    commentsAdapter.setNewData(model.getTowComment().subList(0, 2));
                }

                binding.nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time, so the flag lands on the item that now
                        // sits in this row. The full-list refresh then rebinds the row through the
                        // expanded branch.
                        getData().get(holder.getAdapterPosition()).setShowAllChild(true);
                        binding.nameText.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                });
            } else {
                // One or two replies are always shown in full, and the label stays hidden.
                commentsAdapter.setNewData(model.getTowComment());
                binding.nameText.setVisibility(View.GONE);
            }
        } else {
            // With no replies, the reply section is hidden.
            binding.headerLayout.setVisibility(View.GONE);
        }
        //最后一条不用分割线，否则显示分割线
        if (holder.getAdapterPosition() == getData().size() - 1) {
            // Five comments hide the divider at position 4 only. Both branches set visibility so
            // that recycled rows are reset.
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

}
