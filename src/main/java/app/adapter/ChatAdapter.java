/*
 * Renders chat lines into base_three_text rows, choosing by message type between a
 * name-and-content bubble and a standalone line in thirdText for type 2. In the bubble, the root
 * view's selected state tells type 0 from type 1.
 */
package app.adapter;

import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;

import app.databinding.BaseThreeTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    public int currentType;

    public ChatAdapter() {
        super(R.layout.base_three_text);
        currentType = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, ChatBean bean) {
        BaseThreeTextBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.secondText.setText(bean.getName() + ":");
        binding.firstText.setText(bean.getContent());

        // The bubble layout is restored before the switch because a recycled row may still show
        // the type-2 layout from its previous message.
        binding.thirdText.setVisibility(View.GONE);
        binding.root.setVisibility(View.VISIBLE);
        switch (bean.getType()) {
            case 0:
                binding.root.setSelected(true);
                break;
            case 1: // 助理
                binding.root.setSelected(false);
                break;
            case 2:
                binding.thirdText.setText(bean.getContent());
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.root.setVisibility(View.GONE);
                break;
        }


    }
}
