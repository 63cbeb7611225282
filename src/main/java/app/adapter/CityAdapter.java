/*
 * Binds city beans into single text rows, where the text view's selected state mirrors the bean's
 * select flag. Selection itself is kept on the beans, so the owner changes the flags and rebinds.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CityInfoBean;

import app.databinding.BaseTextBinding;

public class CityAdapter extends BaseQuickAdapter<CityInfoBean, BaseViewHolder> {
    public boolean multiSelect;

    public CityAdapter(boolean multiSelect) {
        super(R.layout.base_text);
        this.multiSelect = multiSelect;
    }

    @Override
    public void convert(BaseViewHolder helper, CityInfoBean item) {
        BaseTextBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.textView.setText(item.getName());
        binding.textView.setSelected(item.isSelect());
    }
}
