/*
 * Binds a course video to a directory row: its name, a fixed status label, and the remaining
 * unwatched minutes. In mode 1 the row's colors and icon show whether the video is selected and,
 * if so, playing or paused. Any other mode uses one dark style with a different icon. Icon and
 * arrow taps go to the screen as child clicks, and the last row drops its divider.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.EduStudyInfoBean;

import app.databinding.AvatarItemBinding3;

import io.rong.callkit.R;

/**
 * 视频列表适配器
 */
public class VideoAdapter extends BaseQuickAdapter<EduStudyInfoBean.VideoRes, BaseViewHolder> {

    /**
     * Set once by the constructor. Only 1 turns on the selected and playing styling below.
     */
    public int mode;


    public VideoAdapter(int mode) {
        super(R.layout.item_gold_course_directory_list);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, EduStudyInfoBean.VideoRes model) {
        AvatarItemBinding3 binding = DataBindingUtil.getBinding(holder.itemView);

        // These two ids are reported to the screen's child-click listener with this row's
        // position.
        holder.addOnClickListener(R.id.iv_image); // 点击事件
        holder.addOnClickListener(com.elvatro.user.app.R.id.arrow_image);

        binding.nameText.setText(model.getVideoName());
        // The status label is the same fixed text on every row.
        binding.timeText.setText("回放中");
        // 12 remaining minutes give "剩余12分钟未观看". The line is made visible on every bind.
        binding.contentText.setText("剩余" + model.getSurplusTime() + "分钟未观看");
        binding.contentText.setVisibility(View.VISIBLE);


        // Mode 1 has three states: selected and playing uses orange text and icon_play_y, selected
        // and paused uses orange text and the directory play icon, and unselected uses dark and
        // grey text with icon_play_nosel.
        if (mode == 1) {
            if (model.isCheck()) { // 更新播放状态
                // 选中
                if (model.isPlay()) {// 播放
                    binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
                    binding.timeText.setTextColor(Color.parseColor("#FFA21D"));
                    Glide.with(binding.avatar.getContext())
                            .load(R.drawable.icon_play_y)
                            .into(binding.avatar);
                } else { // 暂停
                    binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
                    binding.timeText.setTextColor(Color.parseColor("#FFA21D"));
                    Glide.with(binding.avatar.getContext())
                            .load(R.drawable.icon_course_directroy_play)
                            .into(binding.avatar);
                }
            } else {

                // 未选中
                binding.nameText.setTextColor(Color.parseColor("#FF333336"));
                // The leading FF in these colors is full alpha.
                binding.timeText.setTextColor(Color.parseColor("#FF99999c"));
                Glide.with(binding.avatar.getContext())
                        .load(R.drawable.icon_play_nosel)
                        .into(binding.avatar);
            }
        } else {
            // Outside mode 1, both texts are dark and the icon is icon_course_directroy_loc,
            // whatever the video's flags.
            binding.nameText.setTextColor(Color.parseColor("#333336"));
            binding.timeText.setTextColor(Color.parseColor("#333336"));
            Glide.with(binding.avatar.getContext())
                    .load(R.drawable.icon_course_directroy_loc)
                    .into(binding.avatar);
        }


        // Only the last position hides its divider. Both branches run so that recycled rows are
        // reset.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
