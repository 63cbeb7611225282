// Replaces the RTC SDK's public API type QNAudioQualityPreset (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNAudioQualityPreset {
    public static final QNAudioQuality LOW = new QNAudioQuality(16000, 1, 16, 24);
    public static final QNAudioQuality STANDARD = new QNAudioQuality(48000, 1, 16, 48);
    public static final QNAudioQuality STANDARD_STEREO = new QNAudioQuality(48000, 2, 16, 64);
    public static final QNAudioQuality HIGH_STEREO = new QNAudioQuality(48000, 2, 16, 128);
}
