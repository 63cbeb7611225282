/*
 * Builds the lecture rows. ImageLoader loads the cover from the item's avatar, the teacher name
 * and level are joined by a space, and the price text is chosen from the free and discount flags.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LectureListInfoBean;

import app.databinding.CourseItemBinding3;
import app.util.ImageLoader;

/**
 * 讲座列表：封面、标题、讲师与价格
 */
public class LectureListAdapter extends BaseQuickAdapter<LectureListInfoBean, BaseViewHolder> {

    public LectureListAdapter() {
        super(R.layout.item_course_lecturer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureListInfoBean item) {
        CourseItemBinding3 binding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.loadImage(binding.coverImage, item.getAvatar());
        binding.titleText.setText(item.getLectureTitle());
        binding.titleView.setText(item.getTeacherName() + " " + item.getTeacherLevel());
        // 免费讲座显示“免费”，打折时显示折后价
        if ("1".equals(item.getLectureIsFree())) {
            binding.priceText.setText("免费");
        } else if ("1".equals(item.getLectureIsDiscount())) {
            binding.priceText.setText("￥" + item.getLectureDiscountPrice());
        } else {
            // When neither flag is "1" the list price is shown; for example, 99 becomes "￥99".
            binding.priceText.setText("￥" + item.getLecturePrice());
        }
    }
}
