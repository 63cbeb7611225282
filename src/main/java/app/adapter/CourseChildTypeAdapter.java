package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import app.databinding.BaseLinearTextBinding;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class CourseChildTypeAdapter extends b_2<CourseClassTypeBean.Children, c_2> {
    public CourseChildTypeAdapter() {
        super(R.layout.base_linear_text);
    }

    @Override
    public void p(c_2 holder, CourseClassTypeBean.Children children) {
        BaseLinearTextBinding binding=DataBindingUtil.bind(holder.itemView);
        binding.textView.setText(children.getCourseCateName());
        // Selected chips use the orange gradient with white text, and unselected chips use the
        // stroke outline with dark text.
        if (children.isSelect()) {
            binding.root.setBackgroundResource(R.drawable.shape_gradient_orange);
            binding.textView.setTextColor(Color.parseColor("#ffffff"));
        }else {
            binding.root.setBackgroundResource(R.drawable.shape_orange_gray_stroke);
            binding.textView.setTextColor(Color.parseColor("#333336"));
        }
    }
}
