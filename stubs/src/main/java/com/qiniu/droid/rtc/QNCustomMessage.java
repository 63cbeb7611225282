// Replaces the RTC SDK's public API type QNCustomMessage (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNCustomMessage {
    private final String id;
    private final String userId;
    private final String content;
    private final long timestamp;

    public QNCustomMessage(String id, String userId, String content, long timestamp) {
        this.id = id;
        this.userId = userId;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getId() { return id; }

    public String getUserId() { return userId; }

    public String getContent() { return content; }

    public long getTimestamp() { return timestamp; }
}
