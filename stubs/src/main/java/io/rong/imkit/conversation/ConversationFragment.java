// Replaces RongCloud IMKit's ConversationFragment: one conversation's messages (from the IM stand-in's store, with live receives) above an input that sends text messages.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private RecyclerView mMessageList;
    private final OnReceiveMessageWrapperListener mReceiveListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            if (message.getConversationType() == mConversationType && message.getTargetId().equals(mTargetId)) {
                refreshMessages();
            }
        }
    };

    /**
     * 专家信息卡片、消息列表（rc_refresh 内的 rc_message_list）和输入栏 rc_extension
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout expertInfo = new LinearLayout(context);
        expertInfo.setId(R.id.expert_info_layout);
        int padding = dp(12);
        expertInfo.setPadding(padding, padding, padding, padding);
        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.avatar_view);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        expertInfo.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        for (int id : new int[]{R.id.name_view, R.id.address_view, R.id.tag_view}) {
            TextView textView = new TextView(context);
            textView.setId(id);
            texts.addView(textView);
        }
        expertInfo.addView(texts);
        root.addView(expertInfo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setId(R.id.rc_refresh);
        mMessageList = new RecyclerView(context);
        mMessageList.setId(R.id.rc_message_list);
        mMessageList.setLayoutManager(new LinearLayoutManager(context));
        mMessageList.setAdapter(new MessageAdapter());
        refreshLayout.addView(mMessageList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        RongExtension extension = new RongExtension(context);
        extension.setId(R.id.rc_extension);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTargetId = args.getString("targetId");
            mConversationType = Conversation.ConversationType.PRIVATE;
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equals(args.getString("ConversationType"))) {
                    mConversationType = type;
                }
            }
        }
        RongExtension extension = view.findViewById(R.id.rc_extension);
        extension.getSendButton().setOnClickListener(v -> sendText(extension.getInputEditText()));
        RongCoreClient.addOnReceiveMessageListener(mReceiveListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        //从图片选择页回来时，已发出的图片、视频也显示
        refreshMessages();
    }

    @Override
    public void onDestroyView() {
        RongCoreClient.removeOnReceiveMessageListener(mReceiveListener);
        super.onDestroyView();
    }

    private void sendText(EditText input) {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        input.setText("");
        Message message = Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text));
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                refreshMessages();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //发送失败：文字放回输入框
                input.setText(text);
                android.widget.Toast.makeText(input.getContext(), errorCode.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refreshMessages() {
        if (mConversationType == null || mTargetId == null) {
            return;
        }
        // The whole history is fetched on every refresh, and the refresh layout never pages;
        // RongCloud's fragment loads older messages a page at a time as the list is pulled down.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (mMessageList == null || getView() == null) {
                    return;
                }
                mMessages.clear();
                mMessages.addAll(messages);
                Collections.reverse(mMessages);
                mMessageList.getAdapter().notifyDataSetChanged();
                if (!mMessages.isEmpty()) {
                    mMessageList.scrollToPosition(mMessages.size() - 1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private static String summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof SightMessage) {
            return "[视频]";
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return "[" + (tag != null ? tag.value() : content.getClass().getSimpleName()) + "]";
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 自己发的靠右；对方的前面加昵称（用户信息缓存中没有时用 id）
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(8);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Message message = mMessages.get(position);
            // Each message is one plain text line with no portrait or bubble, and media show only
            // as a bracketed label; RongCloud's fragment renders every message type through its
            // own item view with the sender's portrait.
            TextView textView = (TextView) holder.itemView;
            boolean mine = message.getSenderUserId() != null && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            if (mine) {
                textView.setGravity(Gravity.END);
                textView.setText(summary(message.getContent()));
            } else {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                String name = userInfo != null && userInfo.getName() != null ? userInfo.getName() : message.getSenderUserId();
                textView.setGravity(Gravity.START);
                textView.setText(name + "：" + summary(message.getContent()));
            }
            // Only message clicks and long clicks reach the listener, so its portrait, link and
            // read-receipt callbacks never fire here, whereas RongCloud's fragment calls them.
            textView.setOnClickListener(v -> {
                ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (listener != null) {
                    listener.onMessageClick(v.getContext(), v, message);
                }
            });
            textView.setOnLongClickListener(v -> {
                ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
                return listener != null && listener.onMessageLongClick(v.getContext(), v, message);
            });
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
