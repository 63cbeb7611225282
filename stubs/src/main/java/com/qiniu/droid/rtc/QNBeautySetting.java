// Replaces the RTC SDK's public API type QNBeautySetting (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNBeautySetting {
    private float smoothLevel;
    private float whiten;
    private float redden;
    private boolean enabled = true;

    public QNBeautySetting(float smoothLevel, float whiten, float redden) {
        this.smoothLevel = smoothLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) { this.enabled = enable; }

    public boolean isEnabled() { return enabled; }

    public float getSmoothLevel() { return smoothLevel; }

    public float getWhiten() { return whiten; }

    public float getRedden() { return redden; }
}
