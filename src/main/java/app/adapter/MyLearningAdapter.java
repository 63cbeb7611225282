/*
 * Binds a learning record into its row through data binding, loads the course image, and writes
 * the study progress as a percentage label.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MyLearningBean;

import app.databinding.LearningItemBinding;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyLearningAdapter extends BaseQuickAdapter<MyLearningBean, BaseViewHolder> {
    public MyLearningAdapter() {
        super(R.layout.learning_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MyLearningBean myLearningBean) {
        LearningItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setLearningBean(myLearningBean);
        ImageLoader.loadImage(binding.avatarImage,myLearningBean.getCourse_img());
        // The schedule value is shown as it is, so it must already be a percentage. For example,
        // 45 gives "已学: 45%".
        binding.nameText.setText("已学: "+myLearningBean.getSchedule()+"%");

    }
}
