/*
 * Represents one media track in a room and turns pairs of WebRTC RTCStats snapshots into
 * TrackStats reports. Setters fill the track id, user id, kind, tag and flags. The track owns a
 * VideoFrameForwarder and an AudioFrameRenderer that pass frames on to whatever sink or listeners
 * are attached, and destroy detaches them. collectStats is called once per stats poll with a
 * previous and a current snapshot. It keeps per-ssrc history in ssrcStats, lets buildSendRecvStats
 * derive bitrate, frame rate and smoothed loss from counter deltas, then adds resolution, counters
 * and byte totals read through the static typed get*Stat helpers.
 */
package com.qiniu.droid.rtc.room;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNAudioVolumeCallback;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.engine.SsrcStats;
import com.qiniu.droid.rtc.api.TrackState;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.renderer.audio.AudioFrameRenderer;
import com.qiniu.droid.rtc.renderer.sink.VideoFrameForwarder;
import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.VideoSink;

public class TrackImpl implements QNTrack {
    public String                                    trackId;
    public String                                    userId;
    public QNTrackKind                               kind;
    /**
     * Per-profile state entries; setActiveProfile casts each one to RemoteTrackOptions to set its
     * maintain mode.
     */
    public List<TrackState>                          stats;
    private VideoFrameForwarder                      videoSinkProxy  = new VideoFrameForwarder();
    private AudioFrameRenderer                       audioRenderer   = new AudioFrameRenderer();
    /**
     * History per ssrc (last byte, packet and frame counts, timestamps, loss averages) used to
     * turn cumulative counters into rates. An entry is created the first time collectStats sees an
     * ssrc and is only dropped by destroy.
     */
    private Map<Long, SsrcStats>                     ssrcStats       = new HashMap<>();
    private String                                   tag;
    private boolean                                  master;
    private boolean                                  muted;

    public void setStats(List<TrackState> stats) {
        this.stats = stats;
    }

    public void setTrackId(String id) {
        this.trackId = id;
    }

    /**
     * Besides storing the id, passes it to the audio renderer and binds the renderer to this
     * track; destroy undoes that binding.
     */
    public void setUserId(String id) {
        this.userId = id;
        if (audioRenderer != null) {
            audioRenderer.setUserId(id);
            audioRenderer.setTrack(this);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTrackID() {
        return trackId;
    }

    @Override
    public String getUserID() {
        return userId;
    }

    /**
     * Detaches the video target, the audio listener, the volume callback and the renderer's track
     * binding. It also forgets all per-ssrc history, so the next collectStats starts from a fresh
     * baseline. The forwarder and renderer objects are kept, so their getters still return them
     * afterwards.
     */
    public void destroy() {
        if (videoSinkProxy != null) {
            videoSinkProxy.setTarget((VideoSink) null);
        }

        if (audioRenderer != null) {
            audioRenderer.setAudioFrameListener((QNAudioFrameListener) null);
            audioRenderer.setVolumeCallback((QNAudioVolumeCallback) null);
            audioRenderer.setTrack((QNTrack) null);
        }

        ssrcStats.clear();
    }

    /**
     * Equality depends only on trackId. A track with a null id equals nothing, not even itself,
     * while two instances with the same id are equal whatever their user, kind or mute state;
     * hashCode is likewise built from trackId alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (trackId == null) {
            return false;
        } else if (obj instanceof TrackImpl) {
            return trackId.equals(((TrackImpl) obj).trackId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(23, trackId);
    }

    @Override
    public boolean isAudio() {
        return QNTrackKind.AUDIO.equals(getKind());
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isVideo() {
        return QNTrackKind.VIDEO.equals(getKind());
    }

    public boolean isMaster() {
        return master;
    }

    public QNTrackKind getKind() {
        return kind;
    }

    public List<TrackState> getStats() {
        return stats;
    }

    public VideoFrameForwarder getVideoSinkProxy() {
        return videoSinkProxy;
    }

    public AudioFrameRenderer getAudioRenderer() {
        return audioRenderer;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public float getAudioLevel() {
        return (audioRenderer != null) ? audioRenderer.getLevel() : 0;
    }

    /**
     * Builds a compact debug string such as {trackId: t1, master: true, kind: VIDEO, muted:
     * false}; kind is left out when null and tag when null or empty.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        builder.append("trackId: ");
        builder.append(getTrackID());

        builder.append(", master: ");
        builder.append(isMaster());

        if (getKind() != null) {
            builder.append(", kind: ");
            builder.append(getKind().name());
        }

        if (!TextUtils.isEmpty(getTag())) {
            builder.append(", tag: ");
            builder.append(getTag());
        }

        builder.append(", muted: ");
        builder.append(isMuted());

        builder.append("}");

        return builder.toString();
    }

    /**
     * Returns the value only when it is exactly a String. A null map or missing key gives null
     * silently, while a value of another type gives null plus a debug log. The BigInteger, long,
     * Double, int and boolean helpers below follow the same pattern with their own defaults.
     */
    public static String getStringStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof String) {
                return (String) var;
            } else {
                Logger2.debug("RTCTrack", "getStringValueFromStatsMap() type error for key " + key);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Sets maintain mode on exactly the entries whose profile equals the given one and clears it
     * on all others; a null list does nothing.
     */
    public void setActiveProfile(QNTrackProfile profile) {
        for (int i = 0; (stats != null) && i < stats.size(); ++i) {
            boolean maintain = stats.get(i).getProfile().equals(profile);
            ((RemoteTrackOptions) stats.get(i)).setMaintainMode(maintain);
        }
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * Converts a cumulative byte counter to bits per second: the byte delta times 8 bits times
     * 1000 ms, divided by elapsed ms. Example: 250000 now, 125000 before and 1000 ms gives
     * 125000*8000/1000 = 1000000. If the counter went backwards, the whole current value counts as
     * the delta.
     */
    private static int computeBitrate(long curBytes, long prevBytes, long elapsedMs) {
        long deltaBytes;
        long bitrate;
        if (elapsedMs < 0) {
            bitrate = curBytes * 8000;
        } else {
            deltaBytes = curBytes - prevBytes;
            if (deltaBytes < 0) {
                deltaBytes = curBytes;
            }
            bitrate = deltaBytes * 8000 / elapsedMs;
        }
        return (int) bitrate;
    }

    public static BigInteger getBigIntegerStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof BigInteger) {
                return (BigInteger) var;
            } else {
                Logger2.debug("RTCTrack", "BigInteger() type error for key " + key);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Needs a boxed Long exactly; an Integer stored under the key reads as 0, like a missing key.
     */
    public static long getLongStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof Long) {
                return (Long) var;
            } else {
                Logger2.debug("RTCTrack", "getLongValueFromStatsMap() type error for key " + key);
                return 0;
            }
        } else {
            return 0;
        }
    }

    public void setVideoSink(VideoSink videoSink) {
        if (videoSinkProxy != null) {
            videoSinkProxy.setTarget(videoSink);
        }
    }

    public void setKind(QNTrackKind kind) {
        this.kind = kind;
    }

    /**
     * Returns null rather than 0, so callers choose their own default.
     */
    public static Double getDoubleStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof Double) {
                return (Double) var;
            } else {
                Logger2.debug("RTCTrack", "getDoubleValueFromStatsMap() type error for key " + key);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Builds one report for the ssrc in cur, or returns null when the sample can't be used: no
     * byte count yet, a producer video ssrc with no consumer, zero width and height, or the first
     * sample for that ssrc. buildSendRecvStats must run before lastTimeMillis is overwritten at
     * the end, because it measures elapsed time from the previous sample's timestamp.
     */
    public TrackStats collectStats(RTCStats last, RTCStats cur) {
        Map<String, Object> lastStats = last.getMembers();
        Map<String, Object> curStats = cur.getMembers();

        // A missing ssrc reads as 0, so all such samples share one history entry under key 0.
        long ssrc = getLongStat(curStats, "ssrc");
        SsrcStats ssrcStatus;
        if (ssrcStats.containsKey(ssrc)) {
            ssrcStatus = ssrcStats.get(ssrc);
        } else {
            ssrcStatus = new SsrcStats();
            ssrcStats.put(ssrc, ssrcStatus);
        }

        TrackStats trackStats = new TrackStats();
        trackStats.id = getUserID();
        trackStats.track = getTrackID();
        trackStats.kind = getKind();

        // Direction is read from the previous snapshot: true selects receive counters and decoded
        // frames, while false or missing selects send counters and encoder details.
        boolean remoteSource = getBoolStat(lastStats, "remoteSource");
        TrackStats sendRecvStats = buildSendRecvStats(last, cur, ssrcStatus, remoteSource);
        if (sendRecvStats == null) {
            return null;
        }

        // The media kind comes from last's kind, while buildSendRecvStats branches on cur's
        // mediaType.
        String mediaType = getStringStat(lastStats, "kind");
        if ("video".equals(mediaType)) {
            // This check also keeps the later getConsumer(ssrc).profile read from meeting a null
            // consumer.
            if ((this instanceof MediaProducer) && ((MediaProducer) this).getConsumer(ssrc) == null) {
                Logger2.debug("RTCTrack", "unexpected video output ssrc " + ssrc);
                return null;
            }

            // Resolution starts from last, and each dimension is replaced by cur's value when that
            // is positive. For example, last 640x360 and cur 1280x0 give 1280x360.
            trackStats.width = (int) getLongStat(lastStats, "frameWidth");
            trackStats.height = (int) getLongStat(lastStats, "frameHeight");

            if (getLongStat(curStats, "frameWidth") > 0) {
                trackStats.width = (int) getLongStat(curStats, "frameWidth");
            }
            if (getLongStat(curStats, "frameHeight") > 0) {
                trackStats.height = (int) getLongStat(curStats, "frameHeight");
            }
            if (trackStats.width == 0 && trackStats.height == 0) {
                return null;
            }

            trackStats.frameRate = sendRecvStats.frameRate;
            trackStats.bitrate = sendRecvStats.bitrate;
            trackStats.videoLostRate = sendRecvStats.videoLostRate;

            if (this instanceof MediaProducer) {
                trackStats.profile = ((MediaProducer) this).getConsumer(ssrc).profile;
            }

            trackStats.putExtra("nack_count", (int) getLongStat(curStats, "nackCount"));
            trackStats.putExtra("fir_count", (int) getLongStat(curStats, "firCount"));
            trackStats.putExtra("pli_count", (int) getLongStat(curStats, "pliCount"));

            if (remoteSource) {
                trackStats.putExtra("frame_decoded", (int) getLongStat(curStats, "framesDecoded"));
            } else {
                trackStats.putExtra("frame_encoded", (int) getLongStat(curStats, "framesEncoded"));
                trackStats.putExtra("encoder_name", getStringStat(curStats, "encoderName"));
                trackStats.putExtra("encode_avg_time", getLongStat(curStats, "encodeAvgTime"));
            }

        } else if ("audio".equals(mediaType)) {
            trackStats.audioBitrate = sendRecvStats.audioBitrate;
            trackStats.audioLostRate = sendRecvStats.audioLostRate;

            // Missing audioLevel and jitterBufferDelay default to 0; jitterBufferDelay is
            // truncated to int.
            Double audioLevel = getDoubleStat(lastStats, "audioLevel");
            if (audioLevel == null) {
                audioLevel = 0d;
            }

            trackStats.putExtra("track_audio_volume", audioLevel);

            if (remoteSource) {
                Double jitterBufferDelay = getDoubleStat(lastStats, "jitterBufferDelay");
                if (jitterBufferDelay == null) {
                    jitterBufferDelay = 0d;
                }

                trackStats.putExtra("jitter_buffer_delay", jitterBufferDelay.intValue());
            }
        }

        // intValue keeps only the low 32 bits of the BigInteger byte total.
        if (remoteSource) {
            BigInteger bytes = getBigIntegerStat(curStats, "bytesReceived");
            trackStats.putExtra("bytes_received", (bytes == null) ? 0 : bytes.intValue());
        } else {
            BigInteger bytes = getBigIntegerStat(curStats, "bytesSent");
            trackStats.putExtra("bytes_sent", (bytes == null) ? 0 : bytes.intValue());
        }

        // googRtt must be stored as an Integer, otherwise rtt reads as 0.
        trackStats.rtt = getIntStat(curStats, "googRtt");

        long elapsedMs = ssrcStatus.lastTimeMillis;
        ssrcStatus.lastTimeMillis = System.currentTimeMillis();

        // The first sample for an ssrc only sets the baseline and is not reported.
        return (elapsedMs <= 0) ? null : trackStats;
    }

    /**
     * Derives rate fields from how far the cumulative counters moved since the previous sample for
     * this ssrc, and updates that history as it goes. Returns null when either snapshot is null or
     * the current byte counter is missing or zero. That zero-byte return happens before any
     * history is changed.
     */
    private TrackStats buildSendRecvStats(RTCStats last, RTCStats cur, SsrcStats ssrcStats,
                                          boolean remoteSource) {
        if (last == null || cur == null) {
            return null;
        }

        TrackStats stats = new TrackStats();
        Map<String, Object> curMembers = cur.getMembers();
        long recvPackets;
        int totalPacketLost;
        BigInteger bytes;
        // packetsLost is read from the same key in both directions; only the packet and byte
        // counters switch between received and sent.
        if (remoteSource) {
            totalPacketLost = getIntStat(curMembers, "packetsLost");
            recvPackets = getLongStat(curMembers, "packetsReceived");
            bytes = getBigIntegerStat(curMembers, "bytesReceived");
        } else {
            totalPacketLost = getIntStat(curMembers, "packetsLost");
            recvPackets = getLongStat(curMembers, "packetsSent");
            bytes = getBigIntegerStat(curMembers, "bytesSent");
        }
        // Recent loss from fractionLost feeds the smoothed loss rate and defaults to 0 when
        // absent.
        Double fractionLost = getDoubleStat(curMembers, "fractionLost");
        double recentPacketLost = (fractionLost != null) ? fractionLost : 0d;
        long curBytes = (bytes != null) ? bytes.longValue() : 0;

        long curTimeMS = System.currentTimeMillis();
        // Clamped to at least 1 ms so the divisions in computeBitrate and computeFrameRate never
        // divide by zero; two polls in the same millisecond still give 1.
        long elapsedMs = Math.max(1, curTimeMS - ssrcStats.lastTimeMillis);
        if (curBytes == 0) {
            return null;
        }

        // cur's mediaType picks which byte history is used; any other value computes no bitrate.
        String mediaType = getStringStat(curMembers, "mediaType");
        if ("video".equals(mediaType)) {
            stats.bitrate = computeBitrate(curBytes, ssrcStats.lastVideoBytes, elapsedMs);
            ssrcStats.lastVideoBytes = curBytes;
        } else if ("audio".equals(mediaType)) {
            stats.audioBitrate = computeBitrate(curBytes, ssrcStats.lastAudioBytes, elapsedMs);
            ssrcStats.lastAudioBytes = curBytes;
        }

        Map<String, Object> lastMembers = last.getMembers();
        if ("video".equals(mediaType)) {
            ssrcStats.lastVideoPacketsLost = totalPacketLost;
            ssrcStats.lastVideoFraction = recentPacketLost;
            // The smoothed video loss is only updated once at least 2000 ms have passed since its
            // last update, weighted by that gap; between updates the previous average is reported.
            // Audio below uses 5000 ms.
            if (curTimeMS - ssrcStats.videoLossAverage.getTimestamp() >= 2000L) {
                long weight = curTimeMS - ssrcStats.videoLossAverage.getTimestamp();
                ssrcStats.videoLossAverage.update(weight, (float) recentPacketLost);
            }

            double lossRate = ssrcStats.videoLossAverage.getValue();
            // Scales the average to a truncated percentage, e.g. 0.057 becomes 5; negative
            // averages report 0.
            stats.videoLostRate = (lossRate < 0) ? 0 : (int) (lossRate * 100);
            ssrcStats.lastVideoPackets = recvPackets;

        } else {
            ssrcStats.lastAudioPacketsLost = totalPacketLost;
            ssrcStats.lastAudioFraction = recentPacketLost;
            if (curTimeMS - ssrcStats.audioLossAverage.getTimestamp() >= 5000L) {
                long timeWeight = curTimeMS - ssrcStats.audioLossAverage.getTimestamp();
                ssrcStats.audioLossAverage.update(timeWeight, (float) recentPacketLost);
            }

            double lossRate = ssrcStats.audioLossAverage.getValue();
            stats.audioLostRate = (lossRate < 0) ? 0 : (int) (lossRate * 100);
            ssrcStats.lastAudioPackets = recvPackets;
        }

        // Frame rate follows last's kind. Received frames come from last only, while sent frames
        // prefer cur's framesSent when it is positive.
        String trackKind = getStringStat(lastMembers, "kind");
        if ("video".equals(trackKind)) {
            long curFrames;
            if (remoteSource) {
                curFrames = getLongStat(lastMembers, "framesReceived");
            } else {
                curFrames = getLongStat(lastMembers, "framesSent");
                if (getLongStat(curMembers, "framesSent") > 0) {
                    curFrames = getLongStat(curMembers, "framesSent");
                }
            }

            long lastFrames = ssrcStats.lastFrames;
            stats.frameRate = computeFrameRate(curFrames, lastFrames, elapsedMs);
            ssrcStats.lastFrames = curFrames;
        }

        return stats;
    }

    /**
     * Frames per second since the previous sample, e.g. 300 now, 270 before and 1000 ms gives
     * 30*1000/1000 = 30; a counter that went backwards uses the whole current value.
     */
    private static int computeFrameRate(long curFrames, long lastFrames, long elapsedMs) {
        if (elapsedMs < 0) {
            return (int) curFrames;
        } else {
            long frameRate = curFrames - lastFrames;
            if (frameRate < 0) {
                frameRate = curFrames;
            }
            return (int) (frameRate * 1000 / elapsedMs);
        }
    }

    /**
     * Needs a boxed Integer exactly; a Long stored under the key reads as 0.
     */
    public static int getIntStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof Integer) {
                return (Integer) var;
            } else {
                Logger2.debug("RTCTrack", "getIntValueFromStatsMap() type error for key " + key);
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Linear search returning the first track whose id equals the producer's id. Returns null when
     * remote is null, its id is empty or nothing matches; the collection itself must not be null.
     */
    public static TrackImpl findTrack(Collection<TrackImpl> list, MediaProducer remote) {
        if (remote == null || TextUtils.isEmpty(remote.getTrackID())) {
            return null;
        }

        for (TrackImpl item : list) {
            if (item != null && remote.getTrackID().equals(item.getTrackID())) {
                return item;
            }
        }

        return null;
    }

    /**
     * A null map, missing key or non-Boolean value all read as false, so remoteSource defaults to
     * the send side.
     */
    public static boolean getBoolStat(Map<String, Object> stats, String key) {
        if (stats != null && stats.containsKey(key)) {
            Object var = stats.get(key);
            if (var instanceof Boolean) {
                return (Boolean) var;
            } else {
                Logger2.debug("RTCTrack", "getBoolValueFromStatsMap() type error for key " + key);
                return false;
            }
        } else {
            return false;
        }
    }
}
