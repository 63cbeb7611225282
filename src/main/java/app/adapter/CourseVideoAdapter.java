/*
 * Lists a course's videos in avatar_item3 rows. Each row shows a playback label and an optional
 * remaining-time note, and its name colours and icon depend on the selection mode and on each
 * video's check and play flags. Both public fields apply to the whole adapter and are read on
 * every bind, so rows must be bound again after the fields change. Clicks on iv_image and icon go
 * to the child click listener.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDetailsBean;

import app.databinding.AvatarItemBinding3;

public class CourseVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.CourseVideoBean, BaseViewHolder> {
    /**
     * Only the value 8 shows the remaining-time note, and it then appears on every row.
     */
    public int watchStatus = 0;
    /**
     * A value of 1 styles each row from its isCheck and isPlay flags. Any other value draws every
     * row in the plain style with the quxiao2 icon.
     */
    public int selectMode;

    public CourseVideoAdapter(int watchStatus,int selectMode) {
        super(R.layout.avatar_item3);
        this.watchStatus = watchStatus;
        this.selectMode = selectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseDetailsBean.CourseVideoBean item) {
        AvatarItemBinding3 binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(io.rong.callkit.R.id.iv_image);
        helper.addOnClickListener(R.id.icon);
        binding.nameText.setText(item.getVideo_name());
        binding.timeText.setText("回放中");
        if (watchStatus == 8){
            binding.contentText.setText("剩余30分钟未观看");
            binding.contentText.setVisibility(View.VISIBLE);
        }else {
            binding.contentText.setVisibility(View.GONE);
        }
        if (selectMode == 1){
            if (item.isCheck()){
                // A checked row is orange in both states; only the icon separates playing (quxiao)
                // from selected but not playing (selected).
                if (item.isPlay()){ //被选中，playing状态
                    binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
                    binding.timeText.setTextColor(Color.parseColor("#FFA21D"));
                    Glide.with(binding.avatar.getContext()).load(R.drawable.quxiao).into(binding.avatar);
                }else { //被选中，未播放状态
                    binding.nameText.setTextColor(Color.parseColor("#FFA21D"));
                    binding.timeText.setTextColor(Color.parseColor("#FFA21D"));
                    Glide.with(binding.avatar.getContext()).load(R.drawable.selected).into(binding.avatar);
                }

            }else {
                binding.nameText.setTextColor(Color.parseColor("#FF333336"));
                binding.timeText.setTextColor(Color.parseColor("#FF99999c"));
                Glide.with(binding.avatar.getContext()).load(R.drawable.selecting).into(binding.avatar);
            }
        }else {
            binding.nameText.setTextColor(Color.parseColor("#333336"));
            binding.timeText.setTextColor(Color.parseColor("#333336"));
            Glide.with(binding.avatar.getContext()).load(R.drawable.quxiao2).into(binding.avatar);
        }
        // Only the row at the data's last index hides its divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
