/*
 * Binds tab beans into single text rows, where the text view's selected state follows the bean's
 * select flag.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;

import app.databinding.SingleTextBinding9;

public class TabTextAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public TabTextAdapter() {
        super(R.layout.single_text_9);
    }

    @Override
    public void convert(BaseViewHolder helper, TabBean item) {
        SingleTextBinding9 binding = DataBindingUtil.bind(helper.itemView);
        binding.textView.setText(item.getName());
        // Setting the state in both branches clears the selection left by a recycled row, so only
        // tabs whose flag is set appear selected.
        if (item.isSelect()) {
            binding.textView.setSelected(true);
        } else {
            binding.textView.setSelected(false);
        }
    }
}
