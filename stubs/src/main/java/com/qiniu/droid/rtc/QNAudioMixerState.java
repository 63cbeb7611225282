// Replaces the RTC SDK's public API type QNAudioMixerState (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNAudioMixerState {
    MIXING, PAUSED, STOPPED, COMPLETED
}
