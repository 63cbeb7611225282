/*
 * Places each user's video on screen views: the local user always gets mainView, and remote users
 * take the first free entry of smallViews in list order. userViews records which view each user
 * holds and userTracks every track the user has sent; each video gets its own QNSurfaceView tagged
 * with its track ID so later calls can find it. addTracks assigns a view and starts playback,
 * updateUserState hides muted video, and removeTracks releases surfaces and frees a remote user's
 * view once that user has no tracks left.
 */
package ext.meeting.app.core.rtc.util;

import android.view.View;
import android.view.ViewGroup;

import com.elvatro.user.app.qiniu.ui.UserTrackView;
import com.qiniu.droid.rtc.QNLocalVideoTrack;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把各用户的轨道分配到画面上：本地用户用大画面，其他用户依次占用小画面
 */
public class StreamLayoutManager {
    private final String localUserId;
    private final int screenWidth;
    private final int screenHeight;
    private final float density;
    private final QNRTCClient client;
    private final UserTrackView mainView;
    private final List<UserTrackView> smallViews;
    /**
     * Each view appears here at most once; viewFor treats any view already present as taken.
     */
    private final Map<String, UserTrackView> userViews = new HashMap<>();
    /**
     * Holds audio and video tracks alike, and is filled even when no view could be assigned.
     */
    private final Map<String, List<QNTrack>> userTracks = new HashMap<>();

    public StreamLayoutManager(String localUserId, int screenWidth, int screenHeight, float density, QNRTCClient client,
                               UserTrackView mainView, List<UserTrackView> smallViews) {
        this.localUserId = localUserId;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.density = density;
        this.client = client;
        this.mainView = mainView;
        this.smallViews = smallViews;
    }

    public void addTracks(String userId, List<QNTrack> tracks) {
        // When every small view is taken, viewFor returns null; the tracks are still recorded
        // below, but nothing is played.
        UserTrackView view = viewFor(userId);
        List<QNTrack> list = userTracks.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            userTracks.put(userId, list);
        }
        list.addAll(tracks);
        if (view == null) {
            return;
        }
        for (QNTrack track : tracks) {
            if (!track.isVideo()) {
                continue;
            }
            QNSurfaceView surface = new QNSurfaceView(view.getContext());
            surface.setTag(track.getTrackID());
            // Index 0 puts the surface beneath the view's existing children, which stay drawn on
            // top of the video; the track ID tag is how updateUserState and removeTracks find it
            // again.
            view.addView(surface, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (track instanceof QNLocalVideoTrack) {
                ((QNLocalVideoTrack) track).play(surface);
            } else if (track instanceof QNRemoteVideoTrack) {
                ((QNRemoteVideoTrack) track).play(surface);
            }
        }
        // Applies the mute state at once, so a track that arrives muted starts hidden.
        updateUserState(userId);
    }

    /** 视频被关掉（静音）时隐藏画面 */
    public void updateUserState(String userId) {
        // Audio tracks have no surface, so findViewWithTag returns null for them and they are
        // skipped; INVISIBLE rather than GONE keeps the surface's place in the view.
        UserTrackView view = userViews.get(userId);
        List<QNTrack> tracks = userTracks.get(userId);
        if (view == null || tracks == null) {
            return;
        }
        for (QNTrack track : tracks) {
            View surface = view.findViewWithTag(track.getTrackID());
            if (surface != null) {
                surface.setVisibility(track.isMuted() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public void removeTracks(String userId, List<QNTrack> tracks) {
        List<QNTrack> list = userTracks.get(userId);
        UserTrackView view = userViews.get(userId);
        for (QNTrack track : tracks) {
            if (list != null) {
                // Removes by equals on the QNTrack object, while the surface lookup below goes by
                // track ID.
                list.remove(track);
            }
            if (view != null) {
                View surface = view.findViewWithTag(track.getTrackID());
                if (surface instanceof QNSurfaceView) {
                    ((QNSurfaceView) surface).release();
                    view.removeView(surface);
                }
            }
        }
        // Only a remote user whose track list is now empty loses the view; it is released, hidden
        // and dropped from userViews, which lets viewFor hand it to the next user. The local user
        // keeps mainView and an empty list.
        if (list != null && list.isEmpty() && view != null && !userId.equals(localUserId)) {
            userTracks.remove(userId);
            userViews.remove(userId);
            view.release();
            view.setVisibility(View.GONE);
        }
    }

    private UserTrackView viewFor(String userId) {
        UserTrackView view = userViews.get(userId);
        if (view != null) {
            return view;
        }
        if (userId.equals(localUserId)) {
            view = mainView;
        } else {
            // Picks the first non-null small view not already held; with three small views all
            // taken, a fourth remote user gets null.
            for (UserTrackView small : smallViews) {
                if (small != null && !userViews.containsValue(small)) {
                    view = small;
                    break;
                }
            }
        }
        // Only an assigned view is stored, so a user left without one is tried again on its next
        // addTracks call.
        if (view != null) {
            view.setUserId(userId);
            view.setVisibility(View.VISIBLE);
            userViews.put(userId, view);
        }
        return view;
    }
}
