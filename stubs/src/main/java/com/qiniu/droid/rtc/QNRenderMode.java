// Replaces the RTC SDK's public API type QNRenderMode (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNRenderMode {
    ASPECT_FILL("aspectFill"), ASPECT_FIT("aspectFit"), FILL("scaleToFit");

    private final String mode;

    QNRenderMode(String mode) { this.mode = mode; }

    /** the name the merge-job signalling uses */
    public String getMode() { return mode; }
}
