package com.qiniu.droid.rtc;

/**
 * This Listener is used to monitor the info change of this track( e.g. mute or unmute, video profile changed)
 * 音视频轨道变化监听器
 * 用于监听音视频轨道状态变化
 */
public interface QNTrackInfoChangedListener {

    /**
     * When there is any mute or unmute operation on this track, this will be called
     * 本地轨道 Mute 状态改变回调
     *
     * @param muted If true, the track is muted. If false, the track is resumed muted state.
     */
    void onMuteStateChanged(boolean muted);

    /**
     * When the video profile of the track changes, user can retrieve the video properties from the profile.
     *
     * @param trackProfile Video Stream Attribute
     */
    default void onVideoProfileChanged(QNTrackProfile trackProfile) {
    }
}
