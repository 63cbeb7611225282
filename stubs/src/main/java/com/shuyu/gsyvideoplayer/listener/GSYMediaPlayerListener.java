// Replaces GSYVideoPlayer's GSYMediaPlayerListener: what the manager tells the view that owns the playback.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the library's player callbacks are here; there are no error, buffering, seek or
 * video-size ones.
 */
public interface GSYMediaPlayerListener {

    void onPrepared();

    /** The playback was taken away or released: the view goes back to its normal state. */
    void onCompletion();
}
