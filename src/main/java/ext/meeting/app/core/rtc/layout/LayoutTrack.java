/*
 * Pairs a QNTrack with the position record the mixed stream uses for it, plus an included flag.
 * The record always carries the wrapped track's ID: the constructor stamps it on a fresh record,
 * and setTranscodingTrack stamps it on any replacement.
 */
package ext.meeting.app.core.rtc.layout;

import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingTrack;

/**
 * 合流布局里的一路轨道及其在合流画面中的位置
 */
public class LayoutTrack {
    private final QNTrack track;
    private QNTranscodingLiveStreamingTrack transcodingTrack;
    /**
     * Starts true, so every new track is in the mix until it is switched off.
     */
    private boolean included = true;

    public LayoutTrack(QNTrack track) {
        this.track = track;
        this.transcodingTrack = new QNTranscodingLiveStreamingTrack();
        this.transcodingTrack.setTrackID(track.getTrackID());
    }

    public QNTrack getTrack() {
        return track;
    }

    public boolean isIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

    public QNTranscodingLiveStreamingTrack getTranscodingTrack() {
        return transcodingTrack;
    }

    public void setTranscodingTrack(QNTranscodingLiveStreamingTrack transcodingTrack) {
        // The ID is written before the record is stored, so records built without one, such as
        // those from LayoutCalculator.calculate, can be passed in directly; the object passed in
        // is changed and kept as is, and null throws NullPointerException.
        transcodingTrack.setTrackID(track.getTrackID());
        this.transcodingTrack = transcodingTrack;
    }
}
