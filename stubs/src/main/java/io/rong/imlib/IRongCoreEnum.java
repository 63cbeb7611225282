// Replaces RongCloud IMLib's IRongCoreEnum: the core error codes and the history time order.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        RC_NET_UNAVAILABLE("not connected to the IM service"),
        NOT_IN_CHATROOM("not in this chat room");

        public final String msg;

        CoreErrorCode(String msg) {
            this.msg = msg;
        }

        public String getMessage() {
            return msg;
        }
    }

    enum TimestampOrder {
        RC_TIMESTAMP_DESC,
        RC_TIMESTAMP_ASC
    }
}
