// Replaces RongCloud Push's PushNotificationMessage: the conversation, title and text of a push notification.
package io.rong.push.notification;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;

/**
 * RongCloud's class is Parcelable and also carries the sender, push id and push data, while this
 * stub is Serializable with these four fields only.
 */
public class PushNotificationMessage implements Serializable {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String pushTitle;
    private String pushContent;

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
