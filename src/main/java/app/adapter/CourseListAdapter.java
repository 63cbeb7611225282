package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseListBean;

import app.databinding.IconTextBinding4;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

/**
 * Shows each course's name and image in an icon_text_4 row.
 */
public class CourseListAdapter extends b_2<CourseListBean, c_2> {


    public CourseListAdapter() {
        super(R.layout.icon_text_4);
    }

    @Override
    public void p(c_2 holder, CourseListBean listBean) {
        IconTextBinding4 binding4 = f_2.a(holder.itemView);
        binding4.labelText.setText(listBean.getCourseName());
        ImageLoader.loadImage(binding4.iconImage,listBean.getImage());

    }
}
