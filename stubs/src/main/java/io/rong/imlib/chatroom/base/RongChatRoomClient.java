// Replaces RongCloud IMLib's RongChatRoomClient: join, quit and history of chat rooms on the in-memory store.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongChatRoomClient {
    private static final RongChatRoomClient instance = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() {
        return instance;
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().joinExistChatRoom(roomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.name()));
            }
        });
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.name()));
            }
        });
    }

    /**
     * syncTime 是返回的最后一条消息的时间，下次从这里接着取
     */
    public void getChatroomHistoryMessages(String roomId, long recordTime, int count, IRongCoreEnum.TimestampOrder order,
                                           IRongCoreCallback.IChatRoomHistoryMessageCallback callback) {
        RongIMClient.getInstance().getChatroomHistory(roomId, recordTime, count, order, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                callback.onSuccess(messages, messages.isEmpty() ? recordTime : messages.get(messages.size() - 1).getSentTime());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.name()));
            }
        });
    }
}
