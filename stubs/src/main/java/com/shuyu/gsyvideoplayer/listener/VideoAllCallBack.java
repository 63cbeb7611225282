// Replaces GSYVideoPlayer's VideoAllCallBack: told when a video starts playing or fails.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the library's callbacks are here, so completion, fullscreen and click events are
 * never reported.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
