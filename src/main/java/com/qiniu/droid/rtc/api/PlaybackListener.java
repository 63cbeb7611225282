/*
 * Callbacks for playback state and progress: preparing, playing with total and current positions,
 * paused, resumed, stopped, completed and error.
 */
package com.qiniu.droid.rtc.api;

public interface PlaybackListener {
    void onPreparing();

    void onPlaying(long total, long current);

    void onStopped();

    void onError(int code);

    void onCompleted();

    void onPaused();

    void onResumed();
}
