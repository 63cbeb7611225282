/*
 * Holds the latest snapshots of local and remote track statistics and turns them into the public
 * stats objects on demand. The public methods that touch these maps lock the instance, so a getter
 * sees one whole snapshot. setLocalTracks, setRemoteTracks and updateTrackGroups replace their
 * track maps wholesale, while per-user qualities accumulate across calls. Remote stats borrow
 * uplink loss and RTT from the first entry of the matching local track group. A timer started in
 * the constructor reports the local network quality to the listener every three seconds until
 * stopTimer cancels it.
 */
package com.qiniu.droid.rtc.stats;

import com.qiniu.droid.rtc.QNLocalAudioTrackStats;
import com.qiniu.droid.rtc.QNLocalVideoTrackStats;
import com.qiniu.droid.rtc.QNNetworkGrade;
import com.qiniu.droid.rtc.QNNetworkQuality;
import com.qiniu.droid.rtc.QNNetworkQualityListener;
import com.qiniu.droid.rtc.QNRemoteAudioTrackStats;
import com.qiniu.droid.rtc.QNRemoteVideoTrackStats;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.api.TrackStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class StatsCollector implements NetworkStatsSource {
    /**
     * Keyed by track name, with one entry per distinct profile, and filled only by setLocalTracks.
     */
    private final Map<String, List<TrackStats>> localTracks = new HashMap<>();    // track: track list
    /**
     * Keyed by track name; a later entry with the same name overwrites an earlier one.
     */
    private final Map<String, TrackStats> remoteTracks = new HashMap<>();

    /**
     * Filled by updateTrackGroups and read only as the uplink source for remote stats lookups.
     */
    private final Map<String, List<TrackStats>> localTrackGroups = new HashMap<>(); // track: track list

    /**
     * Keyed by TrackStats.id; entries are added or overwritten but never removed.
     */
    private final Map<String, QNNetworkQuality> userQualities = new HashMap<>();
    private QNNetworkQualityListener qualityListener = null;
    /**
     * The same object is handed to the listener on every tick, so a setLocalNetworkGrade change
     * shows up in the next report.
     */
    private final QNNetworkQuality localQuality = new QNNetworkQuality();

    private final Timer timer;

    public StatsCollector() {
        localQuality.downlinkNetworkGrade = QNNetworkGrade.INVALID;
        localQuality.uplinkNetworkGrade = QNNetworkGrade.INVALID;

        timer = new Timer();
        // The first run is immediate (delay 0), then it repeats every 3000 ms at a fixed rate.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (qualityListener != null) {
                    // The lock keeps the listener call from overlapping a setLocalNetworkGrade
                    // update of the two grade fields.
                    synchronized (StatsCollector.this) {
                        qualityListener.onNetworkQualityNotified(localQuality);
                    }
                }
            }
        }, 0, 3000);
    }

    /**
     * Builds the new groups in a fresh map and swaps them in at the end. For each entry it also
     * records, under the entry's id, a quality whose uplink and downlink both equal that entry's
     * networkGrade, so the last entry for an id wins. For example, (track A, id u1, grade X) then
     * (track B, id u1, grade Y) give groups A and B, with u1 mapped to Y.
     */
    public synchronized void updateTrackGroups(List<TrackStats> trackStatsList) {
        Map<String, List<TrackStats>> groups = new HashMap<>();
        for (TrackStats tracks : trackStatsList) {
            List<TrackStats> group = groups.get(tracks.track);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(tracks.track, group);
            }
            group.add(tracks);

            QNNetworkQuality quality = new QNNetworkQuality();
            quality.downlinkNetworkGrade = tracks.networkGrade;
            quality.uplinkNetworkGrade = tracks.networkGrade;
            userQualities.put(tracks.id, quality);
        }

        localTrackGroups.clear();
        localTrackGroups.putAll(groups);
    }

    @Override
    public void finalize() throws Throwable {
        // Cancels the timer when the collector is garbage collected, covering the case where
        // stopTimer was never called.
        stopTimer();
        super.finalize();
    }

    @Override
    public synchronized Map<String, QNLocalAudioTrackStats> getLocalAudioTrackStats() {
        Map<String, QNLocalAudioTrackStats> localAudioTracks = new HashMap<>();
        for (List<TrackStats> localTrackGroup : localTracks.values()) {
            // The kind comes from the first entry of each group; setLocalTracks never stores an
            // empty list, so get(0) always has an element.
            if (localTrackGroup.get(0).kind != QNTrackKind.AUDIO) {
                continue;
            }

            // Audio reports only the first entry, even if the group holds several profiles.
            TrackStats trackStats = localTrackGroup.get(0);
            QNLocalAudioTrackStats audioStats = new QNLocalAudioTrackStats();
            audioStats.uplinkBitrate = trackStats.audioBitrate;
            audioStats.uplinkLostRate = trackStats.audioLostRate;
            audioStats.uplinkRTT = trackStats.rtt;

            localAudioTracks.put(localTrackGroup.get(0).track, audioStats);
        }

        return localAudioTracks;
    }

    @Override
    public synchronized Map<String, List<QNLocalVideoTrackStats>> getLocalVideoTrackStats() {
        Map<String, List<QNLocalVideoTrackStats>> localVideoTracks = new HashMap<>();
        for (List<TrackStats> localTrackGroup : localTracks.values()) {
            if (localTrackGroup.get(0).kind != QNTrackKind.VIDEO) {
                continue;
            }

            // Builds one stats object per stored profile, in the group's order.
            List<QNLocalVideoTrackStats> profileStatsGroup = new ArrayList<>();
            for (TrackStats trackStats : localTrackGroup) {
                QNLocalVideoTrackStats videoStats = new QNLocalVideoTrackStats();
                videoStats.profile = trackStats.profile;
                videoStats.uplinkFrameRate = trackStats.frameRate;
                videoStats.uplinkBitrate = trackStats.bitrate;
                videoStats.uplinkLostRate = trackStats.videoLostRate;
                videoStats.uplinkRTT = trackStats.rtt;

                profileStatsGroup.add(videoStats);
            }

            localVideoTracks.put(localTrackGroup.get(0).track, profileStatsGroup);
        }

        return localVideoTracks;
    }

    @Override
    public synchronized Map<String, QNRemoteAudioTrackStats> getRemoteAudioTrackStats() {
        Map<String, QNRemoteAudioTrackStats> remoteAudioTracks = new HashMap<>();
        for (TrackStats remoteTrack : remoteTracks.values()) {
            if (remoteTrack.kind != QNTrackKind.AUDIO) {
                continue;
            }

            // Looked up in localTrackGroups, not localTracks, by the remote track's name; with no
            // match, the uplink fields keep their defaults.
            TrackStats localTrack = firstTrack(localTrackGroups, remoteTrack.track);

            QNRemoteAudioTrackStats audioStats = new QNRemoteAudioTrackStats();
            audioStats.downlinkBitrate = remoteTrack.audioBitrate;
            audioStats.downlinkLostRate = remoteTrack.audioLostRate;
            if (localTrack != null) {
                audioStats.uplinkLostRate = localTrack.audioLostRate;
                audioStats.uplinkRTT = localTrack.rtt;
            }
            remoteAudioTracks.put(remoteTrack.track, audioStats);
        }

        return remoteAudioTracks;
    }

    @Override
    public synchronized Map<String, QNRemoteVideoTrackStats> getRemoteVideoTrackStats() {
        Map<String, QNRemoteVideoTrackStats> remoteVideoTracks = new HashMap<>();
        for (TrackStats remoteTrack : remoteTracks.values()) {
            if (remoteTrack.kind != QNTrackKind.VIDEO) {
                continue;
            }

            // Uses the same uplink borrowing as the audio case.
            TrackStats localTrack = firstTrack(localTrackGroups, remoteTrack.track);

            QNRemoteVideoTrackStats videoStats = new QNRemoteVideoTrackStats();
            videoStats.profile = remoteTrack.profile;
            videoStats.downlinkFrameRate = remoteTrack.frameRate;
            videoStats.downlinkBitrate = remoteTrack.bitrate;
            videoStats.downlinkLostRate = remoteTrack.videoLostRate;
            if (localTrack != null) {
                videoStats.uplinkLostRate = localTrack.videoLostRate;
                videoStats.uplinkRTT = localTrack.rtt;
            }
            remoteVideoTracks.put(remoteTrack.track, videoStats);
        }

        return remoteVideoTracks;
    }

    @Override
    public synchronized Map<String, QNNetworkQuality> getUserNetworkQuality() {
        Map<String, QNNetworkQuality> result = new HashMap<>();
        for (TrackStats track : remoteTracks.values()) {
            QNNetworkQuality quality = userQualities.get(track.id);
            if (quality != null) {
                result.put(track.id, quality);
            }
        }
        return result;
    }

    @Override
    public synchronized void setNetworkQualityListener(QNNetworkQualityListener listener) {
        qualityListener = listener;
    }

    /**
     * Timer.cancel lets a running tick finish and drops later ones; a cancelled Timer cannot be
     * rescheduled, so reporting cannot restart.
     */
    public synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Replaces the remote snapshot; for duplicate track names, the last entry in the input wins.
     */
    public synchronized void setRemoteTracks(List<TrackStats> trackStatsList) {
        remoteTracks.clear();
        for (TrackStats track : trackStatsList) {
            remoteTracks.put(track.track, track);
        }
    }

    /**
     * Sets both directions to the same grade; the constructor starts both as INVALID.
     */
    public synchronized void setLocalNetworkGrade(QNNetworkGrade grade) {
        localQuality.downlinkNetworkGrade = grade;
        localQuality.uplinkNetworkGrade = grade;
    }

    /**
     * Groups entries by track name, comparing profiles with ==; a repeated profile keeps the slot
     * of its first occurrence.
     */
    public synchronized void setLocalTracks(List<TrackStats> trackStatsList) {
        localTracks.clear();
        outer:
        for (TrackStats track : trackStatsList) {
            List<TrackStats> same = localTracks.get(track.track);
            if (same == null) {
                same = new ArrayList<>();
                localTracks.put(track.track, same);
            }

            // A repeated profile replaces the earlier entry
            for (int i = 0; i < same.size(); i++) {
                // For example, input A/p1, A/p1, B/p1 stores A/p1 (the second) and
                // B/p1.
                if (same.get(i).profile == track.profile) {
                    same.set(i, track);
                    continue outer;
                }
            }
            same.add(track);
        }
    }

    /**
     * Returns null for an unknown or empty group, so callers skip the uplink fields.
     */
    private static TrackStats firstTrack(Map<String, List<TrackStats>> groups, String track) {
        List<TrackStats> stats = groups.get(track);
        if (stats != null && !stats.isEmpty()) {
            return stats.get(0);
        } else {
            return null;
        }
    }
}
