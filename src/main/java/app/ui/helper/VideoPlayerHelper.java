/*
 * Wraps one IjkExo2MediaPlayer that plays items from one of three playlists. playType selects the
 * list: 2 and 3 pick the second and third lists, and any other value picks the main list. play
 * makes a new player when none is active or when the requested item's URL differs from currentUrl.
 * It then prepares the player asynchronously and starts it in the prepared callback. reset
 * releases the player and restores the starting fields, and restart chains stop, reset and play on
 * currentIndex.
 */
package app.ui.helper;

import android.content.Context;
import android.os.Build;

import com.elvatro.user.app.bean.BusBean;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPlayerHelper {

    public IjkExo2MediaPlayer player;
    public float volumeLeft;
    public float volumeRight;


    /**
     * pausedByUser is set only when pause() interrupts active playback, and resume() restarts only
     * in that case.
     */
    public boolean pausedByUser;
    public Context context;
    /**
     * Null until play picks a first item. play compares against it to decide whether a new player
     * is needed.
     */
    public String currentUrl;
    public List<BusBean> mainList = new ArrayList<>();
    public List<BusBean> secondList = new ArrayList<>();
    public List<BusBean> thirdList = new ArrayList<>();
    /**
     * Starts at -1 and changes only through setCurrentIndex. restart plays the item at this index.
     */
    public int currentIndex = -1;
    public int playType;

    public VideoPlayerHelper(Context context) {
        this.context = context;
        initState();
    }

    /**
     * Drops the player reference without releasing it. reset releases the player before calling
     * this.
     */
    public final void initState() {
        volumeLeft = 0.6F;
        volumeRight = 0.6F;
        player = null;
        pausedByUser = false;
        currentUrl = null;
    }

    public void reset() {
        if (player != null) {
            player.release();
        }
        initState();
    }

    public boolean isPlaying() {
        if (player == null)
            return false;
        return player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedByUser = true;
        }
    }

    public void play(int position, boolean loop, int playType) {

        // With no current URL, an index past the end wraps to 0 and a fresh player is created, so
        // position 5 on a 3-item list plays item 0.
        if (currentUrl == null) {
            if (position >= getPlaylist().size()) {
                position = 0;
            }

            player = new IjkExo2MediaPlayer(context);
            currentUrl = getPlaylist().get(position).getResource_url();

        } else if (!(currentUrl.equals(getPlaylist().get(position).getResource_url()))) {
            // A different URL releases the old player before a new one is made. The same URL keeps
            // the existing player and prepares it again below.
            if (player != null) {
                player.release();
            }
            player = new IjkExo2MediaPlayer(context);
        }
        if (player == null) return;
        try {
            // Clearing the listener first drops any callback left from an earlier play on a reused
            // player.
            player.setOnPreparedListener(null);
            // Copies position into a final local, because position may be reassigned above and the
            // listener can only capture final values.
            final int selected = position;
            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer player) {
                    // Goes through getPlayer, so it acts on whichever player the helper holds when
                    // preparation ends. currentUrl is recorded only at that point.
                    getPlayer(VideoPlayerHelper.this).setCache(true);
                    getPlayer(VideoPlayerHelper.this).start();
                    VideoPlayerHelper.this.currentUrl = getPlaylist().get(selected).getResource_url();
                }
            });
            player.seekTo(0);
            player.setLooping(loop);
            String video_url = getPlaylist().get(position).getResource_url();
            player.setDataSource(video_url);
            // prepareAsync returns at once, and playback starts in onPrepared. Any exception in
            // this block is swallowed, and nothing plays.
            player.prepareAsync();
        } catch (Exception e) {
        }
    }

    public void resume() {
        if (player != null && pausedByUser) {
            player.start();
            pausedByUser = false;
        }
    }

    /**
     * Seeks, turns looping on and prepares the current player again. It does nothing when there is
     * no player.
     */
    public void seekAndPrepare(int position) {
        if (player != null) {
            try {
                player.seekTo(position);
                player.setLooping(true);
                player.prepareAsync();
            } catch (Exception e) {
            }
        }

    }

    public int getCurrentPosition() {
        if (player != null) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        return (int) player.getDuration();
    }

    /**
     * stop and reset release the player and clear currentUrl, so play takes its first branch and
     * builds a new looping player. currentIndex must already be a valid index, because play only
     * wraps indexes past the end.
     */
    public void restart() {
        stop();
        reset();
        play(currentIndex, true, 1);
    }

    public static IjkExo2MediaPlayer getPlayer(VideoPlayerHelper helper) {
        return helper.player;
    }

    /**
     * Keeps the player object for reuse. Clearing pausedByUser means a later resume does nothing.
     */
    public void stop() {
        if (player != null) {
            if (player.isPlaying())
                player.stop();
            pausedByUser = false;
        }
    }

    public boolean setSpeed(float speed) {
        // Speed changes are tried only on API 23 and above. The result is false below that, or
        // when the call throws, including when no player exists.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                player.setSpeed(speed, 1.0F);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean isSpeedAdjusted() {
        // Any speed other than exactly 1.0 counts as adjusted.
        return player.getSpeed() != 1.0F;
    }


    public void setPlayType(int playType) {
        this.playType = playType;
    }


    public int getPlayType() {
        return playType;
    }

    /**
     * type chooses which list to replace, using the same numbers as playType in getPlaylist. Any
     * other type is ignored, and the given list reference is stored as it is.
     */
    public void setPlaylist(List<BusBean> playlist, int type) {
        if (type == 1) {
            mainList = playlist;
        } else if (type == 2) {
            secondList = playlist;
        }else if(type==3){
            thirdList = playlist;
        }
    }

    /**
     * Any playType other than 2 or 3, including the default 0, selects mainList.
     */
    public List<BusBean> getPlaylist() {
        if (playType == 2) {
            return secondList;
        }else if(playType == 3){
            return thirdList;
        } else {
            return mainList;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
