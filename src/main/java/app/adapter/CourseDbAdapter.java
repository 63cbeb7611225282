/*
 * Shows stored course entries in two row layouts chosen by each item's type: type 0 uses
 * course_item_4 and type 1 uses course_item_6. Each branch binds the bean through that layout's
 * binding, overrides one text with the item's size value, and loads the video image into the
 * layout's image view.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDbBean;

import app.databinding.CourseItemBinding4;
import app.databinding.CourseItemBinding6;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseDbAdapter extends BaseMultiItemQuickAdapter<CourseDbBean, BaseViewHolder> {
    public CourseDbAdapter(List<CourseDbBean> data) {
        super(data);
        addItemType(0, R.layout.course_item_4);
        addItemType(1, R.layout.course_item_6);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseDbBean item) {
        // The view type here is the item type registered in the constructor, so only types 0 and 1
        // get any content bound.
        switch (helper.getItemViewType()) {
            case 0:
                CourseItemBinding4 binding = DataBindingUtil.bind(helper.itemView);
                binding.executePendingBindings();
                binding.setBean(item);
                binding.titleText.setText(item.getSizeValue());
                Glide.with(binding.cover.getContext()).load(item.getVideoImg()).centerCrop().into(binding.cover);
                break;
            case 1:
                CourseItemBinding6 binding6 = DataBindingUtil.bind(helper.itemView);
                binding6.executePendingBindings();
                binding6.bindCourse(item);
                binding6.priceView.setText(item.getSizeValue());
                Glide.with(binding6.avatarView.getContext()).load(item.getVideoImg()).centerCrop().into(binding6.avatarView);
                break;
        }
        // The delete click is registered for both layouts, so each of them needs a view with the
        // id delete_text.
        helper.addOnClickListener(R.id.delete_text);
    }

}
