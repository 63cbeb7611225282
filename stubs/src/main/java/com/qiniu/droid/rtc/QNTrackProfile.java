// Replaces the RTC SDK's public API type QNTrackProfile (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNTrackProfile {
    LOW, MEDIUM, HIGH;

    /** the name the signalling uses */
    public String getValue() { return name().toLowerCase(java.util.Locale.ENGLISH); }
}
