/*
 * Binds a room's price card. Data binding fills the layout, ImageLoader loads the room image, and
 * the free flag decides between a free label and the price.
 */
package app.adapter;

import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomInfoBean;

import app.databinding.RoomItemBinding;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomPriceAdapter extends BaseQuickAdapter<RoomInfoBean, BaseViewHolder> {
    public RoomPriceAdapter() {
        super(R.layout.room_item);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomInfoBean roomInfoBean) {
        RoomItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setRoomInfo(roomInfoBean);
        ImageLoader.loadImage(binding.avatarImage, roomInfoBean.getRoomImg());
        // When the room is free ("1"), timeText is hidden and idText shows the free label;
        // otherwise both are shown. The flag must be non-null, since equals is called on it.
        binding.timeText.setVisibility(roomInfoBean.getRoomIsFree().equals("1")?View.GONE:View.VISIBLE);
        if (roomInfoBean.getRoomIsFree().equals("1")) {
            binding.idText.setText("免费");
        } else {
            binding.idText.setText(roomInfoBean.getRoomPrice());
        }

    }
}
