/*
 * Joins a chat room, lists its recent messages, and lets the live-detail screen send text into the
 * room through a static sender hook. initView reads fragmentType and roomId from the arguments;
 * joinChatRoom then asks the chat SDK to join the existing room, and the first history load runs
 * in that join's success callback. The adapter displays the shared messages list. Each reload
 * clears that same list, refills it and notifies the adapter, and nothing is appended one message
 * at a time. Reloads also run after each successful send and whenever a chat-room message is
 * received. onDestroy leaves the room, detaches the sender and removes the receive listener.
 */
package app.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChatBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.course.LiveDetailActivity;

import app.adapter.ChatMessageAdapter2;
import app.databinding.RecyclerRefreshBinding5;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.blankj.utilcode.util.GsonUtils;

public class ChatRoomFragment extends BaseFragment<RecyclerRefreshBinding5, BaseViewModel> {
    public int fragmentType = 0;
    /**
     * Mutated in place by every reload; it is never replaced.
     */
    public List<Message> messages = new ArrayList<>();
    public ChatMessageAdapter2 messageAdapter;
    /**
     * Set to CHATROOM in joinChatRoom and used by the history queries and by outgoing messages.
     */
    public Conversation.ConversationType conversationType;
    public OnReceiveMessageWrapperListener messageListener;
    public String roomId = "";
    public static String pendingRoomId;
    /**
     * This fragment's own sender, kept so that onDestroy can compare it with the static field.
     */
    private LiveDetailActivity.MessageSender roomSender;

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle extras = getArguments();
        // Requires an arguments bundle holding fragmentType and roomId, such as the one
        // newInstance builds.
        fragmentType = extras.getInt("fragmentType");
        roomId = extras.getString("roomId");
        // The join starts before the adapter exists, yet loadHistoryMessages uses messageAdapter,
        // so its callbacks depend on arriving after setupRecycler has run.
        joinChatRoom();
        setupRecycler();
        afterInit();
    }

    public final void afterInit() {
    }

    /**
     * Packs fragmentType and roomId under the keys that initView reads.
     */
    public ChatRoomFragment newInstance(int fragmentType, String roomId) {
        ChatRoomFragment fragment = new ChatRoomFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupRecycler() {
        // Load-more and refresh only stop their animations; the list changes only through
        // loadHistoryMessages.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
            }
        });
        messageAdapter = new ChatMessageAdapter2();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "暂无消息", R.drawable.no_course, null));
        // The adapter takes this list once; later loads refill it and call notifyDataSetChanged
        // rather than setNewData.
        messageAdapter.setNewData(messages);
    }

    public final void loadHistoryMessages() {
        // Queries at most 10 stored messages for the room. A non-empty result replaces the whole
        // displayed list; otherwise the server-side chat room history is requested.
        RongIMClient.getInstance().getHistoryMessages(conversationType, roomId, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messageList) {
                // A null or empty local result leaves the current list untouched and falls through
                // to the remote query.
                if (messageList != null && !messageList.isEmpty()) {
                    messages.clear();
                    Collections.reverse(messageList);
                    messages.addAll(messageList);
                    messageAdapter.notifyDataSetChanged();
                } else {
                    // No local history: fetch the chat room's remote history instead
                    RongChatRoomClient.getInstance().getChatroomHistoryMessages(roomId, 0L, 10, IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC, new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
                        @Override
                        public void onSuccess(List<Message> messageList, long syncTime) {
                            // An empty remote result still clears the list and leaves it empty.
                            messages.clear();
                            // The remote query asks for descending timestamps, so after reversing,
                            // the oldest of the batch sits at the top and the newest at the
                            // bottom.
                            Collections.reverse(messageList);
                            messages.addAll(messageList);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                            coreErrorCode.getMessage();
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                e.getMessage();
            }
        });
    }

    public final void joinChatRoom() {
        // Set before the join so that the history queries and the sender below use the chat room
        // type.
        conversationType = Conversation.ConversationType.CHATROOM;
        // Join errors are ignored; in that case no history load starts from here.
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, 0, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                loadHistoryMessages();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
            }
        });
        // Replaces any earlier sender; a newer ChatRoomFragment overrides this one, and onDestroy
        // resets the field only while it still holds this fragment's sender.
        roomSender = new LiveDetailActivity.MessageSender() {
            @Override
            public void send(String msg) {
                TextMessage textMessage = TextMessage.obtain(msg);
                // Casts the stored account info to UserInfoBean; its nickname decides whether the
                // message carries an extra.
                UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                String userName = userInfoBean.getNick_name();
                // Only when a nickname exists is a ChatBean of type 2 with that name serialized to
                // JSON into the message extra; otherwise the text is sent plain.
                if (!TextUtils.isEmpty(userName)) {
                    ChatBean chatBean = new ChatBean();
                    chatBean.setType(2);
                    chatBean.setName(userName);
                    textMessage.setExtra(GsonUtils.toJson(chatBean));
                }
                Message message = Message.obtain(roomId, conversationType, textMessage);
                // Sent with no push content or push data. On success the whole list is reloaded
                // from history, so the new message shows up there instead of being inserted
                // locally.
                RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        loadHistoryMessages();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode e) {
                        e.getMessage();
                    }
                });
            }
        };
        LiveDetailActivity.chatSender = roomSender;
        messageListener = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
                // Any chat-room message triggers a reload, whatever room it targets; other
                // conversation types are ignored.
                if (message.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {
                    loadHistoryMessages();
                }
            }
        };
        // Registered on the core client for every incoming message, so onDestroy must remove it to
        // stop reloads once the fragment is gone.
        RongCoreClient.addOnReceiveMessageListener(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the room; the outcome of the call is ignored.
        RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
            }
        });
        if (LiveDetailActivity.chatSender == roomSender) {
            LiveDetailActivity.chatSender = null;
        }
        // The null check covers a fragment destroyed before joinChatRoom created the listener.
        if (messageListener != null) {
            RongCoreClient.removeOnReceiveMessageListener(messageListener);
        }
    }
}
