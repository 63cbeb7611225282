/*
 * Lists message previews: avatar loaded with a placeholder through ImageLoader and the stored
 * Context, then the sender's nickname, the message text and its creation time.
 */
package app.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MessageListBean;

import app.databinding.AvatarInfoBinding3;
import app.util.ImageLoader;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public final Context context;

    public MessageListAdapter(Context context) {
        super(R.layout.avatar_info_3);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListBean item) {
        AvatarInfoBinding3 binding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.loadImageWithPlaceholder(context, item.getAvatar(), binding.avatarImage);
        binding.infoText.setText(item.getNickName());
        // The message body goes into the view named nameText and the nickname into infoText, so
        // these ids do not match what they show.
        binding.nameText.setText(item.getMessageContent());
        binding.subtitleText.setText(item.getCreateAt());
    }
}
