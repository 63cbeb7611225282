package app.adapter;

import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomInfoBean;

import app.databinding.RoomItemBinding;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class RoomPriceAdapter extends b_2<RoomInfoBean, c_2> {
    public RoomPriceAdapter() {
        super(R.layout.room_item);
    }

    @Override
    public void p(c_2 holder, RoomInfoBean roomInfoBean) {
        RoomItemBinding binding = f_2.a(holder.itemView);
        binding.J();
        binding.setRoomInfo(roomInfoBean);
        ImageLoader.loadImage(binding.avatarImage, roomInfoBean.getRoomImg());
        // The "1" free flag hides timeText and shows the free label in place of the price.
        binding.timeText.setVisibility(roomInfoBean.getRoomIsFree().equals("1")?View.GONE:View.VISIBLE);
        if (roomInfoBean.getRoomIsFree().equals("1")) {
            binding.idText.setText("免费");
        } else {
            binding.idText.setText(roomInfoBean.getRoomPrice());
        }

    }
}
