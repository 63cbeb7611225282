/*
 * Renders chat-room text messages as a message line plus a sender label taken from the message's
 * JSON extra. It also highlights rows whose sender matches the room id held statically on
 * ChatRoomFragment. Other screens can change that shared id, and it only takes effect on rows as
 * they are rebound.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;

import app.course.fragment.ChatRoomFragment;
import app.databinding.TitleValueBinding;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ChatMessageAdapter2 extends BaseQuickAdapter<Message, BaseViewHolder> {
    public ChatMessageAdapter2() {
        super(R.layout.title_value);
    }

    @Override
    public void convert(BaseViewHolder helper, Message item) {
        TitleValueBinding binding = DataBindingUtil.bind(helper.itemView);
        // Only TextMessage content fills the two text views; other content types leave them as
        // they were.
        if (item.getContent() instanceof TextMessage) {
            binding.titleView.setText(((TextMessage) item.getContent()).getContent());
            if (!TextUtils.isEmpty(((TextMessage) item.getContent()).getExtra())) {
                // The extra field holds JSON that Gson maps onto ChatBean; only its name is shown,
                // followed by a full-width colon.
                ChatBean chatBean = GsonUtils.fromJson(item.getContent().getExtra(), ChatBean.class);
                binding.valueView.setText(chatBean.getName() + "：");
            } else {
                binding.valueView.setText("：");
            }
        }
        helper.addOnClickListener(R.id.like_text);
        // TextUtils.isEmpty guards the static id, so a null or empty pending id gives every row
        // the default grey background.
        if (!TextUtils.isEmpty(ChatRoomFragment.pendingRoomId) && ChatRoomFragment.pendingRoomId.equals(item.getSenderUserId())) {
            binding.container.setBackgroundResource(R.drawable.bg_pendingroom);
        } else {
            binding.container.setBackgroundResource(R.drawable.bg_gray_20x);
        }
    }
}
