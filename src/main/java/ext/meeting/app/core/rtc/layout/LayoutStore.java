/*
 * Keeps the users taking part in the mixed stream and each user's tracks, ordered by when the user
 * first appeared. User events add and remove entries, track events wrap QNTrack objects in
 * LayoutTrack and file them under their user, and getAllTracks flattens everything into one list
 * for building the mix. Users are found by a linear search on userId.
 */
package ext.meeting.app.core.rtc.layout;

import com.qiniu.droid.rtc.QNTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 房间内参与合流的用户及其轨道，按加入顺序
 */
public class LayoutStore {
    private final List<LayoutItem> items = new ArrayList<>();

    /**
     * A repeated userId is ignored, so the first userData given for a user is the one kept.
     */
    public void addUser(String userId, String userData) {
        if (find(userId) == null) {
            items.add(new LayoutItem(userId, userData));
        }
    }

    public void removeUser(String userId) {
        LayoutItem item = find(userId);
        if (item != null) {
            items.remove(item);
        }
    }

    /**
     * Tracks may arrive before the user does; the user is then created with null userData, and a
     * later addUser for that id does not fill it in.
     */
    public void addTracks(String userId, List<QNTrack> tracks) {
        LayoutItem item = find(userId);
        if (item == null) {
            item = new LayoutItem(userId, null);
            items.add(item);
        }
        for (QNTrack track : tracks) {
            // A new audio track replaces any earlier one, while video tracks are appended, so
            // adding the same video track twice stores two wrappers.
            if (track.isAudio()) {
                item.setAudioTrack(new LayoutTrack(track));
            } else {
                item.getVideoTracks().add(new LayoutTrack(track));
            }
        }
    }

    /**
     * Matches by track ID rather than object identity; an unknown user returns early, and the user
     * stays in the list even with no tracks left.
     */
    public void removeTracks(String userId, List<QNTrack> tracks) {
        LayoutItem item = find(userId);
        if (item == null) {
            return;
        }
        for (QNTrack track : tracks) {
            if (item.getAudioTrack() != null && item.getAudioTrack().getTrack().getTrackID().equals(track.getTrackID())) {
                item.setAudioTrack(null);
            }
            // An iterator is used because entries are removed while walking the list; removing
            // through the list inside a for-each loop would throw ConcurrentModificationException.
            Iterator<LayoutTrack> it = item.getVideoTracks().iterator();
            while (it.hasNext()) {
                if (it.next().getTrack().getTrackID().equals(track.getTrackID())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Order is user by user in join order, audio first, then that user's videos: users A (audio,
     * one video) and B (two videos) give A-audio, A-video, B-video1, B-video2. The list is new but
     * holds the stored LayoutTrack objects, so changes to them reach the store.
     */
    public List<LayoutTrack> getAllTracks() {
        List<LayoutTrack> tracks = new ArrayList<>();
        for (LayoutItem item : items) {
            if (item.getAudioTrack() != null) {
                tracks.add(item.getAudioTrack());
            }
            tracks.addAll(item.getVideoTracks());
        }
        return tracks;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to size() - 1.
     */
    public LayoutItem get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    private LayoutItem find(String userId) {
        for (LayoutItem item : items) {
            if (item.getUserId().equals(userId)) {
                return item;
            }
        }
        return null;
    }
}
