/*
 * Binds a course card with its title, teacher name and level, schedule, learner count, cover image
 * and a price. The price comes from the first of three string flags that equals "1", checked in
 * the order free, discount, membership, with the plain price as the fallback. A struck-through
 * list price stays visible only in the discount and membership cases.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;

import app.databinding.UserInfoBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseAdapter3 extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseAdapter3() {
        super(R.layout.user_info);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseBean courseBean) {
        UserInfoBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.nameText.setText(courseBean.getCourseTitle());
        // When the teacher name is missing, only the label is shown rather than appending "null".
        if (courseBean.getTeacherName() == null) {
            binding.idText.setText("讲师:");
        } else {
            binding.idText.setText("讲师:" + courseBean.getTeacherName());
        }


        binding.nameGradientText.setText(courseBean.getTeacherLevel());


        String courseIsFree = courseBean.getCourseIsFree();//是否免费
        String courseIsDiscount = courseBean.getCourseIsDiscount();//是否打折
        String course_is_membership = courseBean.getCourse_is_membership();//是否vip
        // Visibility is reset first because a recycled row may have hidden the struck price. All
        // three flags must be non-null, since equals is called on each of them.
        binding.emailText.setVisibility(View.VISIBLE);
        if (courseIsFree.equals("1")) {
            binding.phoneText.setText("免费");
            binding.emailText.setVisibility(View.GONE);
        } else if (courseIsDiscount.equals("1")) {
            // Example: with the free flag "0", the discount flag "1", a price of 99 and a discount
            // price of 59, the card shows "¥59" next to a struck "¥99".
            binding.phoneText.setText("¥"+courseBean.getCourseDiscountPrice());

        } else if (course_is_membership.equals("1")) {
            binding.phoneText.setText("¥"+courseBean.getCourse_membership_price());

        } else {
            binding.phoneText.setText("¥"+courseBean.getCoursePrice());
            binding.emailText.setVisibility(View.GONE);

        }
        binding.emailText.setText("¥"+courseBean.getCoursePrice());
        binding.emailText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        binding.textEight.setText(courseBean.getCourseStartTime() + " " + courseBean.getCourseEndTime());
        binding.addressText.setText(courseBean.getCourseSalesVolume() + "人学习");
        Glide.with(binding.avatarImage.getContext()).load(courseBean.getCourseImg()).centerCrop().into(binding.avatarImage);

    }
}
