// Replaces GSYVideoPlayer's GSYVideoProgressListener: told the play position while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
