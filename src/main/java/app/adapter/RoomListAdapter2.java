/*
 * Lists live rooms with name, lecturer, level, application window, cover and a signed-up badge,
 * plus a per-row countdown to the room's start that ends on 直播中. Timers are tracked per item view
 * in a weak map, so rebinding a recycled view cancels its old timer before a new one starts.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomInfoBean;

import app.databinding.UserCard4Binding;
import app.util.TimeUtil;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomListAdapter2 extends BaseQuickAdapter<RoomInfoBean, BaseViewHolder> {
    /**
     * Keys are row views held weakly, so an entry drops out once its view is garbage collected. At
     * most one timer is kept per view.
     */
    private final Map<View, CountDownTimer> timers = new WeakHashMap<>();
    public RoomListAdapter2() {
        super(R.layout.user_card4);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomInfoBean bean) {
        UserCard4Binding binding = DataBindingUtil.bind(holder.itemView);
        binding.textView6.setText(bean.getRoomName());
        binding.textView7.setText("讲师:" + bean.getTeacherData().getNickName());
        binding.textView8.setText(bean.getTeacherData().getTeacherLevel());
        binding.textView5.setText(bean.getRoomStartTimeApply() + "-" + bean.getRoomEndTimeApply());

        Glide.with(binding.easeImageView.getContext())
                .load(bean.getRoomImg())
                .centerCrop()
                .into(binding.easeImageView);

        // 报名/已报名
        if (bean.getIsSignedUp().equals("1")) {
            binding.textView1.setText("已报名");
            binding.textView1.setBackgroundResource(R.drawable.green_solid_20cc);
        } else {
            binding.textView1.setText("报名");
            binding.textView1.setBackgroundResource(R.drawable.gold_solid_20cc);
        }

        // 设置倒计时
        long startTimeApply = TimeUtil.parseToMillis(bean.getRoomStartTimeApply());
        long timeNow = System.currentTimeMillis();
        // If the start is 90 000 ms ahead, the timer ticks about once a second, showing the
        // remaining time until onFinish. If the start is already past, the value is zero or
        // negative, and CountDownTimer then calls onFinish at once, so the row reads 直播中.
        long mills = startTimeApply - timeNow;
        // A new timer starts on every bind; the one left by the row's previous bind is cancelled
        // first, so only one timer writes to textView4.
        CountDownTimer previous = timers.remove(holder.itemView);
        if (previous != null) {
            previous.cancel();
        }
        timers.put(holder.itemView, new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long time) {
                binding.textView4.setText(TimeUtil.formatDuration(time));
            }

            @Override
            public void onFinish() {
                binding.textView4.setText("直播中");
            }
        }.start());

    }
}
