/*
 * Shows each string in the data list as one line of text in the single_text_8 layout, with no
 * extra formatting and no click handling.
 */
package app.adapter;

import com.elvatro.user.app.R;

import app.databinding.SingleTextBinding8;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter() {
        super(R.layout.single_text_8);
    }

    @Override
    public void convert(BaseViewHolder holder, String string) {
        SingleTextBinding8 binding = DataBindingUtil.bind(holder.itemView);
        binding.contentText.setText(string);
    }
}
