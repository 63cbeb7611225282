/*
 * Lists top-level course categories as a side menu. The selected entry gets a white background
 * with dark text, and the others get a light gray background with softer text.
 */
package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import app.databinding.SimpleTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseClassTypeAdapter extends BaseQuickAdapter<CourseClassTypeBean, BaseViewHolder> {
    public CourseClassTypeAdapter() {
        super(R.layout.simple_text);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseClassTypeBean typeBean) {
        SimpleTextBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.textView.setText(typeBean.getCourseCateName());
        // Every bind writes both the background and the text color, so a recycled row drops the
        // style of the item it showed before.
        if (typeBean.isSelect()) {
            binding.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.textView.setTextColor(Color.parseColor("#333336"));
        }else {
            binding.linearLayout.setBackgroundColor(Color.parseColor("#f5f5f6"));
            binding.textView.setTextColor(Color.parseColor("#666669"));
        }

    }
}
