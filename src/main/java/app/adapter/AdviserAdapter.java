/*
 * Binds each adviser bean into a reusable text row, so the row's selected state and nickname come
 * straight from the bean. The list that owns the beans toggles their selected flag and then asks
 * the adapter to rebind.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetAdviserBean;

import app.databinding.AbstractRelativeTextBinding;

public class AdviserAdapter extends BaseQuickAdapter<GetAdviserBean, BaseViewHolder> {
    public AdviserAdapter() {
        super(R.layout.abstract_relative_text);
    }

    @Override
    public void convert(BaseViewHolder helper, GetAdviserBean item) {
        // Binding from the existing item view reuses the row's generated binding, and
        // executePendingBindings flushes any queued binding expressions before the manual setters
        // below run.
        AbstractRelativeTextBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.relativeLayout.setSelected(item.getSelected());
        binding.textView.setText(item.getNick_name());
    }
}
