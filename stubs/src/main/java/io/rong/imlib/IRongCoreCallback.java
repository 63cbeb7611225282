// Replaces RongCloud IMLib's IRongCoreCallback: the chat room operation and history callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IRongCoreCallback {

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    abstract class IChatRoomHistoryMessageCallback {
        public abstract void onSuccess(List<Message> messages, long syncTime);

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
