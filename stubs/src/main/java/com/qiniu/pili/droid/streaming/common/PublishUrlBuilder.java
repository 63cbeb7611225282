// Replaces the streaming SDK's publish-URL builder that PublishUrlResolver calls
package com.qiniu.pili.droid.streaming.common;

import com.qiniu.pili.droid.streaming.StreamingProfile;

public final class PublishUrlBuilder {
    private PublishUrlBuilder() {
    }

    /** scheme://host/hub/title?key=publishKey */
    public static String buildStaticUrl(StreamingProfile.Stream stream, String scheme) {
        return base(stream, scheme) + "?key=" + stream.getPublishKey();
    }

    /** like the static URL, with the current time as a nonce so each URL differs */
    public static String buildDynamicUrl(StreamingProfile.Stream stream, String scheme) {
        return base(stream, scheme) + "?nonce=" + (System.currentTimeMillis() / 1000) + "&key=" + stream.getPublishKey();
    }

    private static String base(StreamingProfile.Stream stream, String scheme) {
        return scheme + "://" + stream.getPublishHost() + "/" + stream.getHub() + "/" + stream.getTitle();
    }
}
