/*
 * Builds on the GSYVideoPlayer standard player, supplying its own layout and zoom icons, swapping
 * in a gesture detector after the library's init, and changing the start icon by play state. On
 * each intercepted touch it also sets the visibility of the fullscreen-only buttons. For this it
 * reads a global debug flag that setShowDownload writes, so one instance's setting reaches every
 * instance. The completion views reset the shown progress to zero.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvatro.user.app.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.ui.helper.AppConfig;

public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public boolean linkScroll = false;

    public boolean showDownload = true;

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.app_new_ui_layout_video;
    }


    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.app_new_ui_video_max;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.app_new_ui_video_min;
    }

    /**
     * The player passed in must be a LandLayoutVideo or the cast throws. Its dialogs are dismissed
     * and this view's bottom controller hidden before the superclass restores normal display.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        LandLayoutVideo imageView = (LandLayoutVideo) gsyVideoPlayer;
        imageView.dismissProgressDialog();
        imageView.dismissVolumeDialog();
        imageView.dismissBrightnessDialog();
        findViewById(R.id.vgv_bottom_controller).setVisibility(View.GONE);
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public void init(Context context) {
        // The detector is replaced in a posted runnable, so the replacement happens after the
        // current work on the UI thread finishes and overrides whatever the field held.
        super.init(context);
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    /**
                     * 双击
                     */
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    /**
                     * 长按
                     */
                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }

                    /**
                     * 单击
                     */
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Single taps toggle the controls only when no seek, volume or brightness
                        // drag is in progress.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });
            }
        });
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows one icon; every other state, including error, shows the same play
            // image.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_player_play);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.app_new_ui_play1);
            } else {
                imageView.setImageResource(R.mipmap.app_new_ui_play1);
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Inside a scrolling parent, linkScroll stops the parent from taking the gesture while the
        // player is not fullscreen.
        if (linkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Visibility is reapplied on every intercepted touch. Fullscreen shows the download
        // button, shows btn_cnt when the debug flag is on, and hides the bottom controller;
        // otherwise both buttons are hidden.
        if (mIfCurrentIsFullscreen) {
            if (AppConfig.debugEnabled) {
                findViewById(R.id.btn_cnt).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.btn_cnt).setVisibility(View.GONE);
            }
            findViewById(R.id.vgv_bottom_controller).setVisibility(View.GONE);
            findViewById(R.id.btn_full_download).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_cnt).setVisibility(View.GONE);
            findViewById(R.id.btn_full_download).setVisibility(View.GONE);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Resets the displayed progress to 0 after the completion UI is applied.
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setTextAndProgress(0, true);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }

    /**
     * Also writes the static AppConfig.debugEnabled flag, so it changes what every player shows in
     * fullscreen.
     */
    public void setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
        AppConfig.debugEnabled = showDownload;
    }
}
