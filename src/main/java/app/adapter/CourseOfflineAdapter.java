package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineBean;

import app.databinding.CourseItemBinding;
import app.ui.helper.DateUtils;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class CourseOfflineAdapter extends b_2<CourseOfflineBean, c_2> {
    public CourseOfflineAdapter() {
        super(R.layout.course_item);
    }

    @Override
    public void p(c_2 holder, CourseOfflineBean offlineBean) {
        CourseItemBinding binding = f_2.a(holder.itemView);
        binding.J();
        binding.setCourse(offlineBean);
        ImageLoader.loadImage(binding.coverImage, offlineBean.getCourseImg());

        // Start and end are formatted separately and joined with "-".
        binding.titleText.setText(DateUtils.formatSlashMinuteString(offlineBean.getCourseStartTime()) + "-" + DateUtils.formatSlashMinuteString(offlineBean.getCourseEndTime()));
    }
}
