// Replaces the RTC SDK's public API type QNCameraVideoTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;

import java.util.List;

public interface QNCameraVideoTrack extends QNLocalVideoTrack {
    void switchCamera(QNCameraSwitchResultCallback callback);

    void setWaterMark(QNVideoWaterMark waterMark);

    List<Float> getZooms();

    void setZoom(float zoom);

    int getMinExposureCompensation();

    int getMaxExposureCompensation();

    void setExposureCompensation(int compensation);

    void manualFocus(float x, float y, int width, int height);

    void startCapture();

    void stopCapture();

    void setPreviewEnabled(boolean enabled);

    boolean turnLightOn();

    boolean turnLightOff();

    void setBeauty(QNBeautySetting beauty);

    void setCameraEventListener(QNCameraEventListener listener);

    void pushImage(QNImage image);

    void setMirror(boolean mirror);
}
