// Replaces the RTC SDK's internal interface for a track that reports itself as JSON (missing; also named room.Producer and qos.TrackInfo)
package com.qiniu.droid.rtc.qos;

import org.json.JSONObject;

public interface Producer {
    JSONObject toJson();
}
