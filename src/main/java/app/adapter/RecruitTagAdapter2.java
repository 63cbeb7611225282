/*
 * Shows a recruitment tag's title in a single-text row.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.RecruitTagBean;

import app.databinding.SingleTextBinding5;
import com.elvatro.user.app.R;

/**
 * 招聘标签列表
 */
public class RecruitTagAdapter2 extends BaseQuickAdapter<RecruitTagBean, BaseViewHolder> {

    public RecruitTagAdapter2() {
        super(R.layout.item_tag_normal);
    }

    @Override
    public void convert(BaseViewHolder holder, RecruitTagBean model) {
        SingleTextBinding5 binding = DataBindingUtil.getBinding(holder.itemView);
        // Only the title is bound; the row shows no other tag field.
        binding.titleText.setText(model.getTag_title()); // 标题


    }
}
