// Replaces the RTC SDK's public API type QNRTCSetting (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import org.json.JSONException;
import org.json.JSONObject;

public class QNRTCSetting {
    public enum TransportPolicy { FORCE_UDP, FORCE_TCP, PREFER_UDP }

    private boolean hwCodecEnabled = true;
    private boolean maintainResolution;
    private boolean aec3Enabled;
    private TransportPolicy transportPolicy = TransportPolicy.FORCE_UDP;

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }

    public boolean isHWCodecEnabled() { return hwCodecEnabled; }

    public QNRTCSetting setMaintainResolution(boolean maintain) {
        this.maintainResolution = maintain;
        return this;
    }

    public boolean isMaintainResolution() { return maintainResolution; }

    public QNRTCSetting setAEC3Enabled(boolean enabled) {
        this.aec3Enabled = enabled;
        return this;
    }

    public boolean isAEC3Enabled() { return aec3Enabled; }

    public QNRTCSetting setTransportPolicy(TransportPolicy policy) {
        this.transportPolicy = policy;
        return this;
    }

    public TransportPolicy getTransportPolicy() { return transportPolicy; }

    public JSONObject toJsonObjectForSetting() {
        JSONObject json = new JSONObject();
        try {
            json.put("hw_codec", hwCodecEnabled);
            json.put("maintain_resolution", maintainResolution);
            json.put("aec3", aec3Enabled);
            json.put("transport_policy", transportPolicy.name());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
