/*
 * Groups one user's tracks for the mixed stream: at most one audio track, replaced by any newer
 * one, and any number of video tracks in insertion order. LayoutStore creates these objects and
 * changes them in place.
 */
package ext.meeting.app.core.rtc.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * 合流布局里的一个用户：一路音频和若干路视频
 */
public class LayoutItem {
    private final String userId;
    private final String userData;
    /**
     * Null until an audio track arrives, and again after it is removed.
     */
    private LayoutTrack audioTrack;
    /**
     * getVideoTracks returns this very list, so callers add and remove entries on it directly.
     */
    private final List<LayoutTrack> videoTracks = new ArrayList<>();

    public LayoutItem(String userId, String userData) {
        this.userId = userId;
        this.userData = userData;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserData() {
        return userData;
    }

    public LayoutTrack getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(LayoutTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    public List<LayoutTrack> getVideoTracks() {
        return videoTracks;
    }
}
