/*
 * Lists child categories as chips showing each name. The selected chip gets an orange gradient and
 * white text, and the others get a gray outline and dark text.
 */
package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import app.databinding.BaseLinearTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseChildTypeAdapter extends BaseQuickAdapter<CourseClassTypeBean.Children, BaseViewHolder> {
    public CourseChildTypeAdapter() {
        super(R.layout.base_linear_text);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseClassTypeBean.Children children) {
        BaseLinearTextBinding binding=DataBindingUtil.bind(holder.itemView);
        binding.textView.setText(children.getCourseCateName());
        // Both branches set the background and the text color, so a recycled chip never carries
        // the style of a previously bound item.
        if (children.isSelect()) {
            binding.root.setBackgroundResource(R.drawable.shape_gradient_orange);
            binding.textView.setTextColor(Color.parseColor("#ffffff"));
        }else {
            binding.root.setBackgroundResource(R.drawable.shape_orange_gray_stroke);
            binding.textView.setTextColor(Color.parseColor("#333336"));
        }
    }
}
