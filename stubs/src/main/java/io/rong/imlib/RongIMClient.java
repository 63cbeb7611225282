// Replaces RongCloud IMLib's RongIMClient: connection with a token, connection status, sending, history and chat rooms on the in-memory store of RongCoreClient.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static ConnectionStatusListener.ConnectionStatus connectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static ConnectionStatusListener connectionStatusListener;
    private static String currentUserId;

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * 没有 IM 服务器可连：非空 token 即连接成功，token 本身作为当前用户 id
     */
    public static void connect(String token, ConnectCallback callback) {
        RongCoreClient.runOnMain(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            currentUserId = token;
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            callback.onSuccess(currentUserId);
        });
    }

    /**
     * 自定义消息类型按其 MessageTag 的标签注册，收到该标签的消息才解成这些类
     */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            RongCoreClient.messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        connectionStatus = status;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        currentUserId = null;
        RongCoreClient.joinedRooms.clear();
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /**
     * 保存消息并回调；未连接或未加入该聊天室时回调失败。对方收不到也就没有回声：本机的接收监听不会收到自己发的消息
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        ErrorCode error = null;
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            error = ErrorCode.RC_NET_UNAVAILABLE;
        } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !RongCoreClient.joinedRooms.contains(message.getTargetId())) {
            error = ErrorCode.NOT_IN_CHATROOM;
        }
        if (error == null) {
            message.setSenderUserId(currentUserId);
            RongCoreClient.store(message);
        }
        ErrorCode result = error;
        RongCoreClient.runOnMain(() -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onError(message, result);
            } else {
                callback.onAttached(message);
                callback.onSuccess(message);
            }
        });
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = RongCoreClient.history(type, targetId, oldestMessageId, count);
        RongCoreClient.runOnMain(() -> callback.onSuccess(result));
    }

    /**
     * 供 RongChatRoomClient 取聊天室历史；未加入该聊天室时失败
     */
    public void getChatroomHistory(String roomId, long recordTime, int count, IRongCoreEnum.TimestampOrder order, ResultCallback<List<Message>> callback) {
        boolean joined = RongCoreClient.joinedRooms.contains(roomId);
        List<Message> result = RongCoreClient.roomHistory(roomId, recordTime, count, order);
        RongCoreClient.runOnMain(() -> {
            if (joined) {
                callback.onSuccess(result);
            } else {
                callback.onError(ErrorCode.NOT_IN_CHATROOM);
            }
        });
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        // defMessageCount is ignored here, unlike RongCloud, where it sets how many recent room
        // messages are fetched on joining; this stub fetches none.
        ErrorCode error = joinRoom(roomId) ? null : ErrorCode.RC_NET_UNAVAILABLE;
        RongCoreClient.runOnMain(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    static boolean joinRoom(String roomId) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return false;
        }
        RongCoreClient.joinedRooms.add(roomId);
        return true;
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        RongCoreClient.joinedRooms.remove(roomId);
        RongCoreClient.runOnMain(callback::onSuccess);
    }

    /**
     * 输入状态只发给在线的对方；本地替身没有对方客户端，不产生消息
     */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /**
     * 小视频最长时长，秒
     */
    public int getVideoLimitTime() {
        return 120;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0),
            CONNECTING(1),
            UNCONNECTED(2),
            SIGN_OUT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE("not connected to the IM service"),
        NOT_IN_CHATROOM("not in this chat room");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
