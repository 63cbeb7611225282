// Replaces RongCloud IMLib's RongCoreClient: the in-memory message store of all conversations and the receive listeners (no IM server is reached).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;
import io.rong.message.UnknownMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all messages in one static list that lasts only as long as the process, where RongCloud's
 * SDK stores them in a local database; store numbers them 1, 2, 3 in order, and receive hands each
 * incoming message to the listeners on the main thread.
 */
public class RongCoreClient {
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    //所有会话的消息，按发送顺序
    private static final List<Message> messages = new ArrayList<>();
    //已加入的聊天室
    static final Set<String> joinedRooms = new HashSet<>();
    private static int lastMessageId;
    //注册过的消息类型，按其 MessageTag 的标签；SDK 自带的文本消息一开始就在
    static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    static {
        // Only the text type is built in here, unlike RongCloud's SDK, which registers its own
        // content types such as images; any other tag received in a chat room becomes
        // UnknownMessage unless it was added to this map.
        messageTypes.put("RC:TxtMsg", TextMessage.class);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * 测试用：模拟对方（客服、专家、聊天室成员）发来一条消息；聊天室消息只有已加入该聊天室才收到，
     * 且像线上那样以标签和字节到达，按注册的标签解出
     */
    public static void simulateReceive(String senderUserId, Message message) {
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            simulateReceive(senderUserId, message.getTargetId(), message.getConversationType(),
                    message.getContent().getClass().getAnnotation(MessageTag.class).value(), message.getContent().encode());
        } else {
            receive(senderUserId, message);
        }
    }

    private static void receive(String senderUserId, Message message) {
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !joinedRooms.contains(message.getTargetId())) {
            return;
        }
        message.setSenderUserId(senderUserId);
        //状态消息（flag 含 STATUS）只交给在线的接收方，不存入会话
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.STATUS) == 0) {
            store(message);
        }
        runOnMain(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceivedMessage(message, new ReceivedProfile());
            }
        });
    }

    /**
     * 测试用：对方发来标签为 objectName、内容为 data 的消息；注册过的标签解成其类，其余成为 UnknownMessage
     */
    public static void simulateReceive(String senderUserId, String targetId, Conversation.ConversationType type, String objectName, byte[] data) {
        MessageContent content = new UnknownMessage(data);
        Class<? extends MessageContent> registered = messageTypes.get(objectName);
        if (registered != null) {
            try {
                content = registered.getConstructor(byte[].class).newInstance(data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        receive(senderUserId, Message.obtain(targetId, type, content));
    }

    static synchronized void store(Message message) {
        message.setMessageId(++lastMessageId);
        // Stamped with this device's clock when stored, whereas RongCloud's SDK gives the server's
        // time.
        message.setSentTime(System.currentTimeMillis());
        messages.add(message);
    }

    /**
     * 会话中 id 小于 oldestMessageId（-1 表示从最新一条起）的消息，最新的在前，最多 count 条
     */
    static synchronized List<Message> history(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (oldestMessageId < 0 || message.getMessageId() < oldestMessageId)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * 聊天室中 recordTime 之后（正序）或之前（倒序，0 表示从最新起）的消息，最多 count 条
     */
    static synchronized List<Message> roomHistory(String roomId, long recordTime, int count, IRongCoreEnum.TimestampOrder order) {
        List<Message> result = new ArrayList<>();
        boolean asc = order == IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_ASC;
        for (int n = 0; n < messages.size() && result.size() < count; n++) {
            Message message = messages.get(asc ? n : messages.size() - 1 - n);
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM && message.getTargetId().equals(roomId)
                    && (asc ? message.getSentTime() > recordTime : recordTime == 0 || message.getSentTime() < recordTime)) {
                result.add(message);
            }
        }
        return result;
    }

    //回调都在主线程
    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
