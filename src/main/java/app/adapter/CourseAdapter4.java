/*
 * Binds each course to a row of the item_study_course layout, loading the course image into the
 * avatar view and putting the title in the name text. The row's binding is read back from the item
 * view, so the layout must have been inflated through data binding for the binding to be non-null.
 */
package app.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.CourseBean;

import app.databinding.AvatarTextBinding;
import app.util.ImageLoader;
import com.elvatro.user.app.R;

/**
 * 课程列表适配器
 */
public class CourseAdapter4 extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public final Context context;

    public CourseAdapter4(Context context) {
        super(R.layout.item_study_course);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CourseBean model) {
        AvatarTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The image URL goes to the project's loader as it stands, with no placeholder, unlike the
        // adapters here that call loadImageWithHolder.
        ImageLoader.loadImage(binding.avatarImage, model.getCourseImg());
        binding.nameText.setText(model.getCourseTitle());
    }
}
