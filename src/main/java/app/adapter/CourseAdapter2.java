/*
 * Binds CourseBean items into manager_profile2 rows: title, teacher, teacher level, cover image,
 * optional start and end times, and a price block. The price text is chosen from the free,
 * discount, membership and regular prices, and a struck-through regular price can appear beside a
 * reduced price.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;

import app.databinding.ManagerProfileBinding2;

public class CourseAdapter2 extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * When true, every row shows the course start and end times. It is set by the constructor or
     * directly, and it is read on each bind.
     */
    public boolean showTime;

    public CourseAdapter2() {
        super(R.layout.manager_profile2);
    }

    public CourseAdapter2(boolean showTime) {
        super(R.layout.manager_profile2);
        this.showTime = showTime;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        ManagerProfileBinding2 binding = DataBindingUtil.bind(helper.itemView);
        binding.textView1.setText(item.getCourseTitle());
        binding.textView5.setText("讲师:" + item.getTeacherName());
        binding.gradientNameTextView.setText(item.getTeacherLevel());
        Glide.with(binding.easeImageView).load(item.getCourseImg()).into(binding.easeImageView);
        if (showTime) {
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.textView6.setVisibility(View.VISIBLE);
            binding.textView7.setVisibility(View.VISIBLE);
            binding.textView6.setText(item.getCourseStartTime());
            binding.textView7.setText(item.getCourseEndTime());

        } else {
            binding.linearLayout1.setVisibility(View.GONE);
            binding.textView6.setVisibility(View.GONE);
        }
        // The flags are compared as strings, so only "1" counts as set. getCourseIsFree must not
        // return null, or equals throws.
        if (item.getCourseIsFree().equals("1")) { //表示免费
            binding.textView4.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.GONE);
            binding.textView2.setText("免费");
        } else {
            binding.textView4.setVisibility(View.VISIBLE);
            binding.textView3.setVisibility(View.VISIBLE);
            String courseIsFree = item.getCourseIsFree();
            String courseIsDiscount = item.getCourseIsDiscount();
            String isMenber = item.getCourse_is_membership();
            binding.textView3.setVisibility(View.VISIBLE);
            if (courseIsFree.equals("1")) { //表示免费
                binding.textView2.setText("免费");
                binding.textView3.setVisibility(View.GONE);
            } else if (courseIsDiscount.equals("1")) { //折扣课程
                binding.textView2.setText(item.getCourseDiscountPrice());
            } else if (isMenber.equals("1")) { //会员价
                binding.textView2.setText(item.getCourse_membership_price());
            } else {
                binding.textView2.setText(item.getCoursePrice());
                binding.textView3.setVisibility(View.GONE);
            }
            // textView3 always gets the regular price with the strike-through paint flag, so any
            // reduced price shows beside its crossed-out original.
            binding.textView3.setText("¥" + item.getCoursePrice());
            binding.textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
