// Replaces the RTC SDK's internal music-mixing player (missing; no sound device here: it reads the file's length and keeps the play state)
package com.qiniu.droid.rtc.renderer.audio;

import com.qiniu.droid.rtc.api.PlaybackListener;
import com.qiniu.droid.rtc.util.MediaUtils;

public class AudioRenderer2 {
    private PlaybackListener playbackListener;
    private String path;
    private long durationUs;
    private long positionUs;
    private int loopTimes;
    private boolean playing;
    private float leftVolume = 1, rightVolume = 1, playingVolume = 1;

    public void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    public void start(String path, int loopTimes) {
        this.path = path;
        this.loopTimes = loopTimes;
        this.positionUs = 0;
        if (playbackListener != null) playbackListener.onPreparing();
        durationUs = MediaUtils.getDurationMs(path) * 1000L;
        if (durationUs <= 0) {
            if (playbackListener != null) playbackListener.onError(-1);
            return;
        }
        playing = true;
        if (playbackListener != null) playbackListener.onPlaying(positionUs, durationUs);
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        if (playbackListener != null) playbackListener.onPaused();
    }

    public void resume() {
        if (playing || path == null) return;
        playing = true;
        if (playbackListener != null) playbackListener.onResumed();
    }

    public void stop() {
        playing = false;
        positionUs = 0;
        if (playbackListener != null) playbackListener.onStopped();
    }

    public void seekTo(long positionUs) {
        this.positionUs = Math.max(0, Math.min(positionUs, durationUs));
    }

    /**
     * In this stub the position changes only through start, stop and seekTo; it does not advance
     * while playing, as it would in a player that decodes the file.
     */
    public long getCurrentPosition() {
        return positionUs;
    }

    public long getDuration() {
        return durationUs;
    }

    public void setMixingVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    public void setPlayingVolume(float volume) {
        this.playingVolume = volume;
    }
}
