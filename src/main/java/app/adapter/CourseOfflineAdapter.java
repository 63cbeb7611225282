/*
 * Binds offline course rows. The layout's data-binding variable receives the bean, the cover loads
 * through ImageLoader, and the title text is then set to the course's time span.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineBean;

import app.databinding.CourseItemBinding;
import app.ui.helper.DateUtils;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseOfflineAdapter extends BaseQuickAdapter<CourseOfflineBean, BaseViewHolder> {
    public CourseOfflineAdapter() {
        super(R.layout.course_item);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseOfflineBean offlineBean) {
        CourseItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setCourse(offlineBean);
        ImageLoader.loadImage(binding.coverImage, offlineBean.getCourseImg());

        // Both times pass through the same slash-and-minute formatter and are joined with "-", so
        // the start and end read in one format on a single line.
        binding.titleText.setText(DateUtils.formatSlashMinuteString(offlineBean.getCourseStartTime()) + "-" + DateUtils.formatSlashMinuteString(offlineBean.getCourseEndTime()));
    }
}
