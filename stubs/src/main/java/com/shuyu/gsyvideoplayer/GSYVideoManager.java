// Replaces GSYVideoPlayer's GSYVideoManager: the one playback of the app (a play clock, no decoding) and the view that owns it.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager videoManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;
    private long playedMs;
    private long startedAt = -1;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops the playback and sends its view back to the normal state. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener owner = instance().listener;
        instance().releaseMediaPlayer();
        if (owner != null) {
            owner.onCompletion();
        }
    }

    @Override
    public void prepare(String url, GSYMediaPlayerListener listener) {
        GSYMediaPlayerListener previous = this.listener;
        releaseMediaPlayer();
        if (previous != null && previous != listener) {
            previous.onCompletion();
        }
        this.listener = listener;
        // onPrepared comes on the next main-loop turn and the url is never opened; GSYVideoManager
        // calls it only once its player has opened the media.
        handler.post(() -> {
            if (this.listener == listener) {
                listener.onPrepared();
            }
        });
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void pause() {
        playedMs = getCurrentPosition();
        startedAt = -1;
    }

    @Override
    public void releaseMediaPlayer() {
        listener = null;
        playedMs = 0;
        startedAt = -1;
    }

    @Override
    public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override
    public long getCurrentPosition() {
        return playedMs + (startedAt >= 0 ? SystemClock.uptimeMillis() - startedAt : 0);
    }

    /** Unknown without decoding the media. */
    @Override
    public long getDuration() {
        return 0;
    }
}
