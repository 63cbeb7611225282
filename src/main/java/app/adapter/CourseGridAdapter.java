package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;

import app.databinding.AbstractCourseItemBinding;

import app.util.ImageLoader;

/**
 * Grid of courses showing "免费" or the list price.
 */
public class CourseGridAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseGridAdapter() {
        super(R.layout.abstract_course_item);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        AbstractCourseItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.J();
        binding.setCourse(item);
        ImageLoader.loadImage(binding.avatarImage,item.getCourseImg());
        // Free means exactly "1"; a null flag throws here.
        binding.sixthTextView.setVisibility(item.getCourseIsFree().equals("1")?View.GONE:View.VISIBLE);
        if (item.getCourseIsFree().equals("1")){
            binding.secondTextView.setText("免费");
        }else {
            binding.secondTextView.setText(item.getCoursePrice());
        }

    }
}
