// Replaces GSYVideoPlayer's StandardGSYVideoPlayer: shows/hides its start button and thumb per play state and toggles them on tap.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No layout: the controls are made in code. */
    @Override
    public int getLayoutId() {
        // GSYVideoPlayer's own class returns its standard layout resource here.
        return 0;
    }

    /**
     * Uses the platform's play and pause icons; the library draws its own start button.
     */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void showControls(boolean start, boolean thumb) {
        mStartButton.setVisibility(start ? View.VISIBLE : View.INVISIBLE);
        mThumbImageViewLayout.setVisibility(thumb ? View.VISIBLE : View.INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToNormal() {
        showControls(true, true);
    }

    @Override
    protected void changeUiToPreparingShow() {
        showControls(false, true);
    }

    @Override
    protected void changeUiToPlayingShow() {
        showControls(true, false);
    }

    @Override
    protected void changeUiToPauseShow() {
        showControls(true, false);
    }

    @Override
    protected void changeUiToCompleteShow() {
        showControls(true, true);
    }

    protected void changeUiToCompleteClear() {
        showControls(false, true);
    }

    @Override
    protected void changeUiToError() {
        showControls(true, false);
    }

    @Override
    protected void hideAllWidget() {
        mStartButton.setVisibility(View.INVISIBLE);
    }

    /** A tap shows the controls when hidden and hides them when shown. */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        boolean shown = mStartButton.getVisibility() == View.VISIBLE;
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (shown) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (shown) {
            hideAllWidget();
        } else {
            mStartButton.setVisibility(View.VISIBLE);
            updateStartImage();
        }
    }
}
