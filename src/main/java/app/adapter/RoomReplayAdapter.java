/*
 * Fills a replay card with the course title, teacher name and level, the start-end time range, and
 * the cover image loaded with center crop. textView1 is hidden on every bind, so no replay row
 * shows it.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RoomReplayBean;

import app.databinding.UserCardBinding4;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomReplayAdapter extends BaseQuickAdapter<RoomReplayBean, BaseViewHolder> {
    public RoomReplayAdapter() {
        super(R.layout.user_card_4);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomReplayBean replayBean) {
        UserCardBinding4 binding = DataBindingUtil.bind(holder.itemView);
        binding.textView6.setText(replayBean.getCourseTitle());
        binding.textView7.setText("讲师:" + replayBean.getTeacherName());
        binding.textView8.setText(replayBean.getTeacherLevel());
        // The start and end times are joined exactly as given, with no formatting, so they appear
        // in whatever format the bean holds.
        binding.textView5.setText(replayBean.getCourseStartTime() + "-" + replayBean.getCourseEndTime());
        Glide.with(binding.easeImageView.getContext()).load(replayBean.getCourseImg()).centerCrop().into(binding.easeImageView);
        binding.textView1.setVisibility(View.GONE);
    }
}
