// Replaces the RTC SDK's internal receiver of server pushes (missing)
package com.qiniu.droid.rtc.signal;

import org.json.JSONObject;

public interface NotifyListener {
    void onNotify(SignalType type, JSONObject message);
}
