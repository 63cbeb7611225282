// Replaces GSYVideoPlayer's GSYVideoPlayer: plays through GSYVideoManager, shows a thumb and title, and opens/closes a fullscreen copy of itself.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYVideoControlView {

    protected GSYVideoPlayer mFullPlayer;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    @Override
    public void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /** The picture is drawn by no texture here: nothing to move. */
    @Override
    protected void setSmallVideoTextureView() {
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(title);
        return set;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Fullscreen by the video's own size: unknown here (no decoding), so fullscreen keeps the activity's orientation. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** While the fullscreen copy is open, it reports the progress. */
    @Override
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        if (mFullPlayer == null) {
            super.setTextAndProgress(secProgress, forceChange);
        }
    }

    /** The fullscreen copy while it is open, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /** Opens a copy of this player (same class) over the activity's content, in this player's state. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored and the screen is not turned, unlike the library,
        // which hides the bars as asked and rotates to landscape.
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        ViewGroup vp = ((Activity) context).findViewById(android.R.id.content);
        GSYVideoPlayer full;
        try {
            // The subclass needs a public constructor taking only a Context; without one, this
            // throws IllegalStateException.
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.mIfCurrentIsFullscreen = true;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mGSYStateUiListener = mGSYStateUiListener;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        full.mVideoAllCallBack = mVideoAllCallBack;
        if (getShrinkImageRes() != 0) {
            full.mFullscreenButton.setImageResource(getShrinkImageRes());
        }
        full.mFullscreenButton.setOnClickListener(v -> onBackFullscreen());
        full.mBackButton.setOnClickListener(v -> onBackFullscreen());
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vp.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
            getGSYVideoManager().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    @Override
    public void onBackFullscreen() {
        if (mFullPlayer != null) {
            resolveNormalVideoShow((View) mFullPlayer.getParent(), (ViewGroup) ((View) mFullPlayer.getParent()).getParent(), mFullPlayer);
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        if (mFullPlayer == null) {
            return false;
        }
        onBackFullscreen();
        return true;
    }

    /** Closes the fullscreen copy and takes back its state. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        mFullPlayer = null;
        if (gsyVideoPlayer != null) {
            if (gsyVideoPlayer.mCurrentState != CURRENT_STATE_NORMAL && gsyVideoPlayer.mCurrentState != CURRENT_STATE_ERROR) {
                getGSYVideoManager().setListener(this);
            }
            setStateAndUi(gsyVideoPlayer.mCurrentState);
        }
    }
}
