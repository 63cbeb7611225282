/*
 * Binds each top-level comment to a row: avatar, nickname, time, content collapsed to three lines,
 * like count and liked state. Each row also holds a nested list of at most two replies. The row's
 * visibility rules depend on how many replies the model holds, with a summary label shown once
 * there are more than two. Reply, like and more taps go to the screen as child clicks.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LearnCommentBean;

import app.databinding.ListHeaderBinding;
import app.ui.helper.TextStyleHelper;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 */
public class LearnCommentAdapter extends BaseQuickAdapter<LearnCommentBean.DataInfo, BaseViewHolder> {

    public LearnCommentAdapter() {
        super(R.layout.item_information_comment_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LearnCommentBean.DataInfo model) {
        ListHeaderBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        // Falls back to the default avatar drawable when the image can't be shown.
        ImageLoader.loadImageWithHolder(binding.iconImage, model.getAvatar(), R.drawable.morentouxiang);
        binding.timeText.setText(model.getNick_name()); // 名字
        binding.countText.setText(model.getCreate_time()); // 时间
        binding.titleText.setText(model.getComment_content()); // 内容
        binding.subtitleText.setText(model.getComment_thumb_num());// 点赞数量
        // The liked flag is a string. Only "1" selects the count view, and null or any other value
        // leaves it unselected, so recycled rows are reset.
        if ("1".equals(model.getIs_like())) {// 是否点赞
            binding.subtitleText.setSelected(true);
        } else {
            binding.subtitleText.setSelected(false);
        }

        // Passes 3 as the line limit, the expand label with its color, and the model's own expand
        // flag, so the collapsed or expanded state is kept per item across rebinds.
        TextStyleHelper.setCollapsibleText(mContext, binding.titleText, 3, model.getComment_content(),
                "  展开", R.color.color_5F76A7, model.isExpandDescripe());


        // These three ids are reported to the screen's child-click listener with this row's
        // position.
        holder.addOnClickListener(R.id.fifth_text);
        holder.addOnClickListener(R.id.text_one_2);
        holder.addOnClickListener(R.id.iv_reply);

        // 子评论列表
        BaseQuickAdapter<LearnCommentBean.TowCommentInfo, BaseViewHolder> replyAdapter = new LearnReplyAdapter();
        // A new reply adapter and layout manager are made on every bind, so no reply data from a
        // recycled row is carried over.
        binding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.listView.setAdapter(replyAdapter);
        List<LearnCommentBean.TowCommentInfo> dataInfos = model.getTowComment();
        // A null reply list is treated as empty so the size checks below can't throw.
        if (dataInfos == null) {
            dataInfos = new ArrayList<>();
        }
        // 容器是否显示
        binding.containerLayout.setVisibility(dataInfos.size() == 0 ? View.GONE : View.VISIBLE);
        //分割线是否显示
        binding.bottomDivider.setVisibility(dataInfos.size() <= 2 ? View.VISIBLE : View.GONE);
        // 点击查看评论数量
        binding.actionText.setVisibility(dataInfos.size() > 2 ? View.VISIBLE : View.GONE);
        // The count covers all replies. Five replies give "共5条回复", but the label is only visible
        // when there are more than two.
        binding.actionText.setText("共" + dataInfos.size() + "条回复");
        // Five replies show items 0 and 1; two or fewer show all. subList is a view backed by the
        // model's list, not a copy.
        replyAdapter.setNewData(dataInfos.size() > 2 ? dataInfos.subList(0, 2) : dataInfos);
    }
}
