// Replaces RongCloud IMKit's SendMediaManager: sends a picked video as a short-video (sight) message of the conversation.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager instance = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return instance;
    }

    /**
     * duration 为毫秒，消息中记秒
     */
    public void sendMedia(Context context, Conversation.ConversationType conversationType, String targetId, Uri mediaUri, long duration) {
        SightMessage content = SightMessage.obtain(mediaUri, (int) (duration / 1000));
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
    }
}
