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

/**
 * One tile per live-room participant; an empty name marks a vacant seat that hides its text and
 * controls.
 */
public class LiveRoomPersonAdapter extends BaseQuickAdapter<LiveRoomPersonBean, BaseViewHolder> {
    public LiveRoomPersonAdapter() {
        super(R.layout.abstract_four_image);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomPersonBean item) {
        AbstractFourImageBinding binding = (AbstractFourImageBinding) DataBindingUtil.bind(helper.itemView);
        binding.textView.setText(item.getName());
        // Type 0 hides the second icon; any other type shows it and makes it clickable.
        if (item.getType() == 0) {
            binding.secondImageView.setVisibility(View.GONE);
        } else {
            binding.secondImageView.setVisibility(View.VISIBLE);
            helper.c(R.id.second_image_view);
        }
        if (TextUtils.isEmpty(item.getName())) {
            binding.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_10181818));
            binding.linearLayout.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);

        } else {
            binding.relativeLayout.setBackgroundColor(Color.parseColor("#444446"));
            binding.textView.setVisibility(View.VISIBLE);
            binding.textView.setText(item.getName());
            binding.linearLayout.setVisibility(View.VISIBLE);
            helper.c(R.id.third_image_view);
            helper.c(R.id.fourth_image_view);
            // Selected means off: the camera and mic icons are selected when video or voice is not
            // active.
            if (item.isVideo()) {
                binding.thirdImageView.setSelected(false);
            } else {
                binding.thirdImageView.setSelected(true);
            }
            if (item.isVoice()) {
                binding.fourthImageView.setSelected(false);
            } else {
                binding.fourthImageView.setSelected(true);
            }
        }

        // An image id of 0 skips loading, so a recycled tile keeps its earlier image.
        if (item.getImg() != 0) {
            ImageLoader.loadResourceImage(binding.firstImageView, item.getImg());
        }

    }
}
