/*
 * Holds one QoS event: a numeric id, its creation time in milliseconds, an optional reason and a
 * params map. The RtcEvent constructors chain to the id constructor, then add event_name,
 * result_code and event_reason, each only when it is available.
 */
package com.qiniu.droid.rtc.qos;

import com.qiniu.droid.rtc.engine.RtcError;

import java.util.HashMap;
import java.util.Map;

public class QosEvent {

    public int eventId;
    public long timestamp;
    public String reason;

    public Map<String, Object> params;

    /**
     * The timestamp is taken at construction, not when the event is recorded or sent.
     */
    public QosEvent(int eventId) {
        this.timestamp = System.currentTimeMillis();
        this.eventId = eventId;
        this.params = new HashMap<>();
    }

    public QosEvent(RtcEvent item) {
        this(item.getCode());
        params.put("event_name", item.getLabel());
    }

    public QosEvent(RtcEvent item, RtcError errorCode) {
        this(item);
        if (errorCode != null) {
            params.put("result_code", errorCode.getCode());
        }
    }

    /**
     * The message goes both into the reason field and, when non-null, into params as event_reason.
     */
    public QosEvent(RtcEvent item, RtcError errorCode, String errorMsg) {
        this(item);
        this.reason = errorMsg;
        if (errorCode != null) {
            params.put("result_code", errorCode.getCode());
        }
        if (reason != null) {
            params.put("event_reason", reason);
        }
    }


}
