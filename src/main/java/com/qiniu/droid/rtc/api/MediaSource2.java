/*
 * Abstract base that requires every subclass to implement a release method.
 */
package com.qiniu.droid.rtc.api;

public abstract class MediaSource2 {
    public abstract void release();
}
