// Replaces the RTC SDK's public API type QNAudioDevice (the SDK's own copy is missing)
package com.qiniu.droid.rtc.model;

public enum QNAudioDevice {
    SPEAKER_PHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH, NONE
}
