package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MyLearningBean;

import app.databinding.LearningItemBinding;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class MyLearningAdapter extends b_2<MyLearningBean, c_2> {
    public MyLearningAdapter() {
        super(R.layout.learning_item);
    }

    @Override
    public void p(c_2 holder, MyLearningBean myLearningBean) {
        LearningItemBinding binding = f_2.a(holder.itemView);
        binding.J();
        binding.setLearningBean(myLearningBean);
        ImageLoader.loadImage(binding.avatarImage,myLearningBean.getCourse_img());
        // Schedule is shown as a percentage, for example 40 becomes "已学: 40%".
        binding.nameText.setText("已学: "+myLearningBean.getSchedule()+"%");

    }
}
