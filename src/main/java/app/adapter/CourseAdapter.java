/*
 * Fills course rows with title, lecturer, level, time range and a cover sized from 126 and 84
 * through ListUtils.dp2px. It then picks one of three price displays from two "1" flags: free,
 * discounted with the original price struck through, or regular price.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;

import app.databinding.BaseProfileHeaderBinding;
import app.util.ImageLoader;
import app.util.ListUtils;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {


    public CourseAdapter() {
        super(R.layout.user_card3);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseBean bean) {
        BaseProfileHeaderBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.label2.setText(bean.getCourseTitle());
        binding.label6.setText("讲师:" + bean.getTeacherName());
        binding.nameView.setText(bean.getTeacherLevel());
        binding.label1.setText(bean.getCourseStartTime() + "  " + bean.getCourseEndTime());
        ImageLoader.loadImageWithSize(binding.avatar, ListUtils.dp2px(mContext, 126), ListUtils.dp2px(mContext, 84), bean.getCourseImg());

        // 是否免费
        if ("1".equals(bean.getCourseIsFree())) {
            // Free course: label5 is hidden and label4 is emptied. The flag check takes the
            // literal first, so a null flag counts as not free instead of throwing.
            binding.label5.setVisibility(View.GONE);
            binding.label3.setText("免费");
            binding.label4.setText("");

        } else {
            binding.label5.setVisibility(View.VISIBLE);

            // 判断折扣
            if ("1".equals(bean.getCourseIsDiscount())) {
                // With a coursePrice of 199 and a discount price of 99, label3 shows 99 and label4
                // shows a struck-through ￥199.
                binding.label3.setText(bean.getCourseDiscountPrice());
                binding.label4.setText("￥" + bean.getCoursePrice());
            } else {
                binding.label3.setText(bean.getCoursePrice());
                binding.label4.setText("");
            }
        }
        // The strike-through is set on every bind, but it only shows in the discounted case, the
        // one branch where label4 holds text.
        binding.label4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
