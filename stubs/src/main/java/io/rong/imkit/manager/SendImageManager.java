// Replaces RongCloud IMKit's SendImageManager: sends a picked image as an image message of the conversation.
package io.rong.imkit.manager;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager instance = new SendImageManager();

    public static SendImageManager getInstance() {
        return instance;
    }

    public void sendImage(Conversation.ConversationType conversationType, String targetId, LocalMedia image, boolean isFull) {
        Uri uri = Uri.parse(image.getPath());
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.parse("file://" + image.getPath());
        }
        ImageMessage content = ImageMessage.obtain(uri, isFull);
        // The image is sent at once with no callback and no upload progress; RongCloud's manager
        // queues picked images and sends them one after another as media messages.
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
    }
}
