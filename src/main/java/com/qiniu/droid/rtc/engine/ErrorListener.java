/*
 * Callback contract that receives an RtcError describing a failure.
 */
package com.qiniu.droid.rtc.engine;

public interface ErrorListener {
    void onError(RtcError error);
}
