// Replaces the streaming SDK's profile type that PublishUrlResolver reads (only its stream description)
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {
    /** a publish stream: host, hub, title, key and how the publish URL is secured ("static" or "dynamic") */
    public static class Stream {
        private final String publishHost;
        private final String hub;
        private final String title;
        private final String publishKey;
        private final String publishSecurity;

        public Stream(String publishHost, String hub, String title, String publishKey, String publishSecurity) {
            this.publishHost = publishHost;
            this.hub = hub;
            this.title = title;
            this.publishKey = publishKey;
            this.publishSecurity = publishSecurity;
        }

        public String getPublishHost() { return publishHost; }

        public String getHub() { return hub; }

        public String getTitle() { return title; }

        public String getPublishKey() { return publishKey; }

        public String getPublishSecurity() { return publishSecurity; }
    }
}
