/*
 * Renders the seats of a live room as tiles, each with a name, an optional extra button and, for
 * occupied seats, video and voice toggles. An empty name marks an empty seat, which is dimmed and
 * hides its name and controls. Button taps are forwarded as child clicks so the owner can act on
 * the seat.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LiveRoomPersonBean;

import app.databinding.AbstractFourImageBinding;
import app.util.ImageLoader;

public class LiveRoomPersonAdapter extends BaseQuickAdapter<LiveRoomPersonBean, BaseViewHolder> {
    public LiveRoomPersonAdapter() {
        super(R.layout.abstract_four_image);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomPersonBean item) {
        AbstractFourImageBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvDelete.setText(item.getName());
        // Type 0 hides the second button, and its click listener is only added for other types.
        if (item.getType() == 0) {
            binding.ivSecond.setVisibility(View.GONE);
        } else {
            binding.ivSecond.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.second_image_view);
        }
        // An empty or null name means nobody occupies the seat.
        if (TextUtils.isEmpty(item.getName())) {
            binding.rlUpload.setBackgroundColor(mContext.getResources().getColor(R.color.color_10181818));
            binding.llScan.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.GONE);

        } else {
            binding.rlUpload.setBackgroundColor(Color.parseColor("#444446"));
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvDelete.setText(item.getName());
            binding.llScan.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.third_image_view);
            helper.addOnClickListener(R.id.fourth_image_view);
            // The selected state is the inverse of the flag, so an active video or voice stream
            // shows the unselected drawable.
            if (item.isVideo()) {
                binding.ivThird.setSelected(false);
            } else {
                binding.ivThird.setSelected(true);
            }
            if (item.isVoice()) {
                binding.ivFourth.setSelected(false);
            } else {
                binding.ivFourth.setSelected(true);
            }
        }

        // An image resource id of 0 means no image, so loading is skipped.
        if (item.getImg() != 0) {
            ImageLoader.loadResourceImage(binding.ivFirst, item.getImg());
        }

    }
}
