/*
 * Draws one exam option per row: its text plus an indicator whose background shows whether the
 * option bean is selected.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ExamOptionsBean;

import app.databinding.BaseImageText2Binding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExamOptionAdapter extends BaseQuickAdapter<ExamOptionsBean, BaseViewHolder> {

    public ExamOptionAdapter() {
        super(R.layout.base_image_text2);
    }

    @Override
    public void convert(BaseViewHolder holder, ExamOptionsBean bean) {
        BaseImageText2Binding binding = DataBindingUtil.bind(holder.itemView);
        // Both branches set a background, so a recycled row never keeps the previous option's
        // selection look.
        if (bean.isSelect()) {
            binding.imageView.setBackgroundResource(R.drawable.tan_cc);
        } else {
            binding.imageView.setBackgroundResource(R.drawable.ash_gray_cc);
        }
        binding.textView.setText(bean.getText());
    }
}
