/*
 * Handles push notifications for the IM push library. Every notification that arrives is reported
 * as handled. A click is reported as handled only for group conversations, and clicks on every
 * other conversation type are left to the library.
 */
package com.elvatro.user.app.im;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returns true for every push type and message without inspecting either.
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // The constant is the receiver of equals, so a null conversation type yields false instead
        // of throwing.
        if (Conversation.ConversationType.GROUP.equals(pushNotificationMessage.getConversationType())) {
            return true;
        }
        return false;
    }

}
