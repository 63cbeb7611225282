/*
 * Settings for a custom audio track: a tag, fixed in the constructor and empty by default, and an
 * audio quality that starts at the LOW preset and can be replaced through a chainable setter.
 */
package com.qiniu.droid.rtc;

public class QNCustomAudioTrackConfig {
    private QNAudioQuality mAudioQuality;
    private String mTag;

    public QNCustomAudioTrackConfig() {
        this("");
    }

    public QNCustomAudioTrackConfig(String tag) {
        this.mAudioQuality = QNAudioQualityPreset.LOW;
        this.mTag = tag;
    }

    public QNAudioQuality getAudioQuality() {
        return this.mAudioQuality;
    }

    public String getTag() {
        return this.mTag;
    }

    public QNCustomAudioTrackConfig setAudioQuality(QNAudioQuality audioQuality) {
        this.mAudioQuality = audioQuality;
        return this;
    }
}
