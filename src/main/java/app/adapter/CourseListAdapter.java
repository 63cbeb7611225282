package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseListBean;

import app.databinding.IconTextBinding4;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows each course's name and image in an icon_text_4 row.
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {


    public CourseListAdapter() {
        super(R.layout.icon_text_4);
    }

    @Override
    public void convert(BaseViewHolder holder, CourseListBean listBean) {
        IconTextBinding4 binding4 = DataBindingUtil.bind(holder.itemView);
        binding4.labelText.setText(listBean.getCourseName());
        ImageLoader.loadImage(binding4.iconImage,listBean.getImage());

    }
}
