/*
 * Produces the RTMP publish URL. With a stream profile, it rebuilds the URL on each getUrl call,
 * using the static builder only when publish security is "static" and the dynamic builder
 * otherwise. Without a profile, it returns the given URL. A non-null overrideUrl replaces either
 * result.
 */
package com.qiniu.pili.droid.streaming.publish;

import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.common.PublishUrlBuilder;

public class PublishUrlResolver {
    private static final String overrideUrl = null;

    private String url;
    private StreamingProfile.Stream stream;

    public PublishUrlResolver(StreamingProfile.Stream stream, String url) {
        // The given url is kept only when no stream is supplied.
        if (stream == null) {
            this.url = url;
        }
        this.stream = stream;
    }

    public String getUrl() {
        if (this.stream != null) {
            this.url = this.resolveUrl(stream);
        }
        if (PublishUrlResolver.overrideUrl != null) {
            this.url = PublishUrlResolver.overrideUrl;
        }
        return url;
    }

    private String resolveUrl(StreamingProfile.Stream stream) {
        String url;
        if ("dynamic".equals(stream.getPublishSecurity())) {
            url = PublishUrlBuilder.buildDynamicUrl(stream, "rtmp");
        } else if ("static".equals(stream.getPublishSecurity())) {
            url = PublishUrlBuilder.buildStaticUrl(stream, "rtmp");
        } else {
            url = PublishUrlBuilder.buildDynamicUrl(stream, "rtmp");
        }
        return url;
    }
}
