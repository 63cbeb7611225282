/*
 * Renders recruit tags in single_text9 rows. In tagMode 1, each tag's selected state follows its
 * isSelect flag; in any other mode, only the title is set.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RecruitTagBean;

import app.databinding.SingleTextBinding9;

public class RecruitTagAdapter extends BaseQuickAdapter<RecruitTagBean, BaseViewHolder> {
    public int tagMode; //为1时按选中状态显示标签

        public RecruitTagAdapter(int tagMode) {
            super(R.layout.single_text9);
            this.tagMode = tagMode;
        }

        @Override
        public void convert(BaseViewHolder helper, RecruitTagBean item) {
            SingleTextBinding9 binding = DataBindingUtil.bind(helper.itemView);
            binding.textView.setText(item.getTag_title());
            // Outside mode 1 the selected state is never written, so a recycled view keeps the
            // state it already had.
            if (1 == tagMode){
                if (item.isSelect()){
                    binding.textView.setSelected(true);
                }else {
                    binding.textView.setSelected(false);
                }
            }
        }
    }
