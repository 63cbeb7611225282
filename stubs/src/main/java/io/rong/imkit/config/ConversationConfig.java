// Replaces RongCloud IMKit's ConversationConfig: whether the media picker offers videos, and the app's click listener.
package io.rong.imkit.config;

public class ConversationConfig {
    public boolean rc_media_selector_contain_video = true;
    private ConversationClickListener conversationClickListener;

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }
}
