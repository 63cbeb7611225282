// Replaces the RTC SDK's public API type QNTexture (the SDK's own copy is missing)
package com.qiniu.droid.rtc.model;

import android.os.Handler;

/** A GL texture handed to a custom video track: its id, type, transform and the thread that owns it. */
public class QNTexture {
    public enum TextureType { OES, RGB }

    public int id;
    public TextureType type;
    public float[] transformMatrix;
    public Handler handler;

    public QNTexture(int id, TextureType type, float[] transformMatrix, Handler handler) {
        this.id = id;
        this.type = type;
        this.transformMatrix = transformMatrix;
        this.handler = handler;
    }
}
