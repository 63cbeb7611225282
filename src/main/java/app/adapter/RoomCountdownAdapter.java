/*
 * Binds live-room cards with a cover, teacher, date and time range, a countdown to the start, and
 * a sign-up button. Countdown timers are kept in a map keyed by row view, which ties each running
 * timer to the row it writes into so that a rebind can replace it. Rows not yet signed up register
 * a click on contentLayout2.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomInfoBean;

import app.databinding.RoomDetailBinding;
import androidx.databinding.DataBindingUtil;
import app.util.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomCountdownAdapter extends BaseQuickAdapter<RoomInfoBean, BaseViewHolder> {
    /**
     * Weak keys let an entry be dropped once its row view is no longer referenced anywhere else.
     */
    private final Map<View, CountDownTimer> timers = new WeakHashMap<>();
    public RoomCountdownAdapter() {
        super(R.layout.room_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomInfoBean roomInfoBean) {
        RoomDetailBinding binding= DataBindingUtil.bind(holder.itemView);
        binding.setRoomInfo(roomInfoBean);
        Glide.with(mContext).load(roomInfoBean.getRoomImg()).centerCrop().into(binding.coverImage);
        binding.divider.setAlpha(0.4f);
        // getTeacherData must be non-null, since the nickname is read from it directly.
        binding.locationText.setText("讲师:"+roomInfoBean.getTeacherData().getNickName());
        binding.countText.setText(TimeUtil.formatToMonthDay(roomInfoBean.getRoomStartTimeApply()));
        binding.noticeText.setText(TimeUtil.formatToHourMinute(roomInfoBean.getRoomStartTimeApply())+"-"+TimeUtil.formatToHourMinute(roomInfoBean.getRoomEndTimeApply()));
       // A new timer is started on every bind; the one left by the row's previous bind is cancelled
       // first, so only one timer writes to statusText. If the start time has already passed, the
       // duration is negative and onFinish shows the live label.
       CountDownTimer previous = timers.remove(holder.itemView);
       if (previous != null) {
           previous.cancel();
       }
       timers.put(holder.itemView, new CountDownTimer(TimeUtil.parseToMillis(roomInfoBean.getRoomStartTimeApply())-System.currentTimeMillis(),1000){
           @Override
           public void onTick(long millisUntilFinished) {
           // With the 1000 ms interval, ticks arrive about once per second, and each tick rewrites
           // statusText with the time remaining.
           binding.statusText.setText(TimeUtil.formatDuration(millisUntilFinished));
           }

           @Override
           public void onFinish() {
               binding.statusText.setText("直播中");
           }
       }.start());


        // The flag is a string and must be non-null. Only "1" counts as signed up; any other value
        // shows the orange sign-up button and registers its click.
        if(roomInfoBean.getIsSignedUp().equals("1")){
            binding.priceText.setText("已报名");
            binding.priceText.setBackgroundResource(R.drawable.shape_gray_stroke);
        }else{
            binding.priceText.setText("报名");
            binding.priceText.setBackgroundResource(R.drawable.shape_gradient_orange_button);
            holder.addOnClickListener(R.id.contentLayout2);
        }






    }
}
