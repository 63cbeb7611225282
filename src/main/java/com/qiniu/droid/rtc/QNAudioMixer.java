/*
 * Plays a music file into the RTC audio mix through the engine's audio renderer and reports the
 * renderer's playback callbacks to a QNAudioMixerListener as state changes. The control calls
 * (start, pause, resume, seekTo, stop and the two volume setters) are forwarded to the renderer,
 * and each does nothing if the engine returned no renderer. Each callback that reports something
 * posts its work to the main looper, so mCurrentMixerState is written and the listener is called
 * on the main thread, in the order the callbacks were posted.
 */
package com.qiniu.droid.rtc;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtc.util.MediaUtils;
import com.qiniu.droid.rtc.engine.RtcEngine;
import com.qiniu.droid.rtc.api.PlaybackListener;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer2;

public class QNAudioMixer implements PlaybackListener {
    private final AudioRenderer2 mAudioMixingManager;
    private final QNAudioMixerListener mAudioMixerListener;
    /**
     * Volatile so that reads from threads other than main see the value last written by the posted
     * callbacks.
     */
    private volatile QNAudioMixerState mCurrentMixerState;
    /**
     * Cached duration; 0 means not yet known, so getDuration keeps looking it up until it gets a
     * non-zero value.
     */
    private long mDurationUs;
    private final String mMusicPath;
    private Handler mMainHandler;

    public QNAudioMixer(String musicPath, QNAudioMixerListener audioMixerListener) {
        this.mMusicPath = musicPath;
        this.mAudioMixerListener = audioMixerListener;
        // May be null, which is why every method below checks it before use.
        this.mAudioMixingManager = RtcEngine.getAudioRenderer();
        // Bound to the main looper whichever thread constructs the mixer.
        mMainHandler = new Handler(Looper.getMainLooper());
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.setPlaybackListener(this);
        }
    }

    public long getCurrentPosition() {
        if (this.mAudioMixingManager != null) {
            return this.mAudioMixingManager.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        // Once a non-zero duration is cached, it is returned without asking the renderer or
        // reading the file again.
        if (this.mDurationUs != 0) {
            return mDurationUs;
        }
        // Prefers the renderer's value. With no renderer or a renderer duration of 0, it reads the
        // file's length in ms and multiplies by 1000, so 185000 ms becomes 185000000. If that read
        // also gives 0, nothing useful is cached and the next call tries again.
        if (this.mAudioMixingManager == null || this.mAudioMixingManager.getDuration() == 0) {
            // fall back to reading the duration (ms) from the file itself
            this.mDurationUs = MediaUtils.getDurationMs(this.mMusicPath) * 1000L;
        } else {
            this.mDurationUs = this.mAudioMixingManager.getDuration();
        }
        return this.mDurationUs;
    }

    @Override
    public void onCompleted() {
        this.mMainHandler.post(() -> {
            // The state is set inside the posted runnable, so it changes on the main thread and
            // never before earlier posted callbacks have run.
            this.mCurrentMixerState = QNAudioMixerState.COMPLETED;
            if (mAudioMixerListener != null) {
                this.mAudioMixerListener.onStateChanged(this.mCurrentMixerState);
            }
        });
    }

    @Override
    public void onError(int what) {
        this.mMainHandler.post(() -> {
            // An error is passed to the listener without changing mCurrentMixerState.
            if (mAudioMixerListener != null) {
                this.mAudioMixerListener.onError(what);
            }
        });
    }

    @Override
    public void onPaused() {
        this.mMainHandler.post(() -> {
            this.mCurrentMixerState = QNAudioMixerState.PAUSED;
            if (this.mAudioMixerListener != null) {
                this.mAudioMixerListener.onStateChanged(this.mCurrentMixerState);
            }
        });
    }

    /**
     * Preparing and resumed produce no listener event; after a resume, the state moves from PAUSED
     * to MIXING only when onPlaying next fires.
     */
    @Override
    public void onPreparing() {
    }

    @Override
    public void onPlaying(long progress, long duration) {
        this.mMainHandler.post(() -> {
            // Only the first progress callback after some other state reports MIXING, so the
            // listener gets one state change per transition but an onMixing call for every
            // progress callback.
            if (mCurrentMixerState != QNAudioMixerState.MIXING) {
                this.mCurrentMixerState = QNAudioMixerState.MIXING;
                if (this.mAudioMixerListener != null) {
                    this.mAudioMixerListener.onStateChanged(this.mCurrentMixerState);
                }
            }
            if (this.mAudioMixerListener != null) {
                this.mAudioMixerListener.onMixing(progress);
            }
        });
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onStopped() {
        this.mMainHandler.post(() -> {
            this.mCurrentMixerState = QNAudioMixerState.STOPPED;
            if (this.mAudioMixerListener != null) {
                this.mAudioMixerListener.onStateChanged(this.mCurrentMixerState);
            }
        });
    }

    public void pause() {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.pause();
        }
    }

    public void resume() {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.resume();
        }
    }

    public void seekTo(long progress) {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.seekTo(progress);
        }
    }

    public void setMixingVolume(float leftVolume, float rightVolume) {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.setMixingVolume(leftVolume, rightVolume);
        }
    }

    public void setPlayingVolume(float volume) {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.setPlayingVolume(volume);
        }
    }

    public void start() {
        start(1);
    }

    public void stop() {
        if (this.mAudioMixingManager != null) {
            this.mAudioMixingManager.stop();
        }
    }

    public void start(int loopTimes) {
        if (this.mAudioMixingManager != null) {
            // The path fixed at construction is passed to the renderer on every start, so one
            // mixer always plays the same file.
            this.mAudioMixingManager.start(this.mMusicPath, loopTimes);
        }
    }
}
