/*
 * Renders chat messages into two_panel rows, always showing name and content in layoutA and
 * encoding the message type in that layout's selected and activated flags. Type 0 is selected and
 * activated, type 1 is selected only and adds an (助理) suffix to the name, and type 2 is neither.
 */
package app.adapter;

import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;

import app.databinding.TwoPanelBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatMessageAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {


    public ChatMessageAdapter() {
        super(R.layout.two_panel);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatBean bean) {
        TwoPanelBinding binding = DataBindingUtil.bind(holder.itemView);

        // Each case sets the text, both flags and the visibility, so a recycled row takes on the
        // full look of its new message rather than keeping parts of the old one.
        switch (bean.getType()) {
            case 0:
                binding.textB.setText(bean.getName() + ":");
                binding.textA.setText(bean.getContent());
                binding.layoutA.setSelected(true);
                binding.layoutA.setActivated(true);
                binding.layoutA.setVisibility(View.VISIBLE);
                break;
            case 1: // 助理
                binding.textB.setText(bean.getName() + "(助理):");
                binding.textA.setText(bean.getContent());
                binding.layoutA.setSelected(true);
                binding.layoutA.setActivated(false);
                binding.layoutA.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.textB.setText(bean.getName() + ":");
                binding.textA.setText(bean.getContent());
                binding.layoutA.setSelected(false);
                binding.layoutA.setActivated(false);
                binding.layoutA.setVisibility(View.VISIBLE);
                break;
        }


    }

}
