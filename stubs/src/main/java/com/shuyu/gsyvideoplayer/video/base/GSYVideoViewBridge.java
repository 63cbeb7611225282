// Replaces GSYVideoPlayer's GSYVideoViewBridge: the playback a video view drives.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {

    void prepare(String url, GSYMediaPlayerListener listener);

    /** Hands the playback (and its callbacks) to another view, as when a fullscreen copy opens or closes. */
    void setListener(GSYMediaPlayerListener listener);

    void start();

    void pause();

    void releaseMediaPlayer();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();
}
