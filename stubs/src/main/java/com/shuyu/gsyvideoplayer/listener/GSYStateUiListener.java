// Replaces GSYVideoPlayer's GSYStateUiListener: told each play state the view enters.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
