// Replaces GSYVideoPlayer's OrientationUtils: turns the activity to landscape and back on click, or by the sensor while enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener orientationEventListener;
    private int mIsLand;

    /**
     * The player argument is ignored, so the screen turns whatever the player is doing; the
     * library's version keeps the player and checks it.
     */
    public OrientationUtils(Activity activity, GSYVideoPlayer gsyVideoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean land = (rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300);
                boolean portrait = rotation < 30 || rotation > 330;
                if (land && mIsLand == 0 || portrait && mIsLand != 0) {
                    resolveByClick();
                }
            }
        };
        orientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    /** 0 portrait, 1 landscape: what the next resolveByClick turns from. */
    public void setIsLand(int isLand) {
        mIsLand = isLand;
    }

    public void resolveByClick() {
        if (mIsLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    public void releaseListener() {
        orientationEventListener.disable();
    }
}
