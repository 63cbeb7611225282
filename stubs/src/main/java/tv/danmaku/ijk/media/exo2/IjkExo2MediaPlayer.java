// Replaces GSYVideoPlayer-exo2's IjkExo2MediaPlayer: a media player that keeps its source, play state and a play clock (no decoding).
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkExo2MediaPlayer implements IMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private String dataSource;
    private boolean prepared;
    private boolean released;
    private float speed = 1f;
    private long positionMs;
    private long startedAt = -1;

    public IjkExo2MediaPlayer(Context context) {
    }

    public void setDataSource(String path) {
        if (released) {
            throw new IllegalStateException("released");
        }
        dataSource = path;
        prepared = false;
    }

    /** Prepares in the background: onPrepared follows on the main thread. */
    public void prepareAsync() {
        if (released || dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        handler.post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void start() {
        // A start before the posted prepare runs is dropped; the exo2 player plays once ready.
        if (prepared && !released && startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        positionMs = getCurrentPosition();
        startedAt = -1;
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void release() {
        stop();
        released = true;
        onPreparedListener = null;
    }

    public void seekTo(int msec) {
        positionMs = msec;
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public long getCurrentPosition() {
        // A clock, not the decoded position: 1000 ms saved plus 2000 ms elapsed at speed 1.5 gives
        // 4000.
        return positionMs + (startedAt >= 0 ? (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : 0);
    }

    /** Unknown without decoding the media. */
    public long getDuration() {
        return 0;
    }

    /** Without a duration the clock never ends: nothing to loop. */
    public void setLooping(boolean looping) {
    }

    /**
     * Pitch is ignored; the exo2 player applies it.
     */
    public void setSpeed(float speed, float pitch) {
        positionMs = getCurrentPosition();
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    public float getSpeed() {
        return this.speed;
    }

    /** Caching while playing: nothing is downloaded here. */
    public void setCache(boolean cache) {
    }
}
