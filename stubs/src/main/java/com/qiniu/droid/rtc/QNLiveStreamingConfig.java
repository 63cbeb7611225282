// Replaces the RTC SDK's public API type QNLiveStreamingConfig (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public abstract class QNLiveStreamingConfig {
    protected String mStreamID;
    protected String mUrl;

    public String getStreamID() { return mStreamID; }

    public void setStreamID(String streamID) { this.mStreamID = streamID; }

    public String getUrl() { return mUrl; }

    public void setUrl(String url) { this.mUrl = url; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        QNLiveStreamingConfig that = (QNLiveStreamingConfig) other;
        return java.util.Objects.equals(mStreamID, that.mStreamID) && java.util.Objects.equals(mUrl, that.mUrl);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(mStreamID, mUrl); }
}
