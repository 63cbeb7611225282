/*
 * Base class for a subscribed remote track. It binds the WebRTC media track, follows remote pause,
 * resume and close events, and sits in the WebRTC frame-decryption path. Decrypt and
 * GetMaxByteSize run for each received frame and may split off or merge extra data through an
 * optional frame processor, which lock guards because closeLocally can clear it. A closed flag
 * makes closing and pause handling one-shot until bindMediaTrack resets it. Static helpers turn
 * consumer collections into JSON arrays and parse profile names into RemoteTrackOptions.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.model.FrameProcessor;
import com.qiniu.droid.rtc.api.TrackState;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.qos.Producer;
import com.qiniu.droid.rtc.renderer.sink.VideoFrameForwarder;
import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.FrameDecryptorImpl;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public abstract class RemoteTrackConsumer extends TrackImpl implements Producer, QNRemoteTrack, VideoFrameForwarder.FirstFrameCallback, FrameDecryptorImpl.DecryptorObserver {
    /**
     * Set by closeLocally or onRemoteClosed and cleared only by bindMediaTrack; while it is set,
     * pause, resume and volume calls are ignored.
     */
    private boolean closed;
    private MediaStreamTrack mediaTrack = null;
    /**
     * Lets onRemotePaused and onRemoteResumed act only on a real change of state.
     */
    private boolean paused = false;
    private JSONObject rtpParams;
    /**
     * Compared by RemotePeer.addConsumers to decide replacement, and used by equals.
     */
    private String version;
    /**
     * Guards frameProcessor between Decrypt and closeLocally; GetMaxByteSize instead reads the
     * field once into a local.
     */
    private final Object lock = new Object();
    private FrameProcessor frameProcessor;

    @Override // org.webrtc.FrameDecryptorImpl.DecryptorObserver
    public int Decrypt(FrameDecryptorImpl.DecryptorInfo decryptorInfo) {
        int extraSize = 0;
        // Limiting the input to encryptedSize makes the later put copy only the valid bytes; the
        // output is opened to full capacity and rewound so the copy starts at 0.
        decryptorInfo.encryptedFrame.limit(decryptorInfo.encryptedSize);
        decryptorInfo.frame.limit(decryptorInfo.frame.capacity());
        decryptorInfo.frame.rewind();
        // A trailer of 'Q','N' followed by a big-endian length marks extra data appended to the frame
        if (decryptorInfo.encryptedSize > 6) {
            byte b1 = decryptorInfo.encryptedFrame.get(decryptorInfo.encryptedSize - 6);
            byte b2 = decryptorInfo.encryptedFrame.get((decryptorInfo.encryptedSize - 6) + 1);
            if (b1 == 81 && b2 == 78) {
                ByteOrder order = decryptorInfo.encryptedFrame.order();
                decryptorInfo.encryptedFrame.order(ByteOrder.BIG_ENDIAN);
                extraSize = decryptorInfo.encryptedFrame.getInt((decryptorInfo.encryptedSize - 6) + 2);
                decryptorInfo.encryptedFrame.order(order);
                // A negative length, or one that would reach into the trailer, counts as no
                // trailer, so the frame takes the mixFrame path instead.
                if (extraSize < 0 || extraSize >= decryptorInfo.encryptedSize - 6) {
                    extraSize = 0;
                }
            }
        }
        if (extraSize > 0) {
            decryptorInfo.frame.put(decryptorInfo.encryptedFrame);
            decryptorInfo.frame.flip();
            decryptorInfo.frameSize = decryptorInfo.frame.remaining() - (extraSize + 6);
            synchronized (this.lock) {
                if (this.frameProcessor != null) {
                    ByteBuffer extraData = ByteBuffer.allocate(extraSize);
                    // Reads the extra bytes that follow the kept frame, then rewinds so the output
                    // is read from the start.
                    decryptorInfo.frame.position(decryptorInfo.frameSize);
                    decryptorInfo.frame.get(extraData.array(), 0, extraSize);
                    decryptorInfo.frame.rewind();
                    this.frameProcessor.writeFrame(extraData, extraSize);
                }
            }
            return 0;
        }
        synchronized (this.lock) {
            // A positive result from mixFrame becomes the output size; 0 means nothing was mixed.
            extraSize = this.frameProcessor != null ? this.frameProcessor.mixFrame(decryptorInfo.encryptedFrame, decryptorInfo.encryptedSize, decryptorInfo.frame) : 0;
        }
        if (extraSize > 0) {
            decryptorInfo.frameSize = extraSize;
        } else {
            decryptorInfo.frame.put(decryptorInfo.encryptedFrame);
            decryptorInfo.frame.flip();
            decryptorInfo.frameSize = decryptorInfo.encryptedSize;
        }
        return 0;
    }

    @Override // org.webrtc.FrameDecryptorImpl.DecryptorObserver
    public int GetMaxByteSize(int size) {
        FrameProcessor processor = this.frameProcessor;
        int bufferSize = processor != null ? processor.getBufferSize(size) : 0;
        return bufferSize == 0 ? size : bufferSize;
    }

    /**
     * Attaches the media track and reopens the consumer. Video feeds the video sink proxy, which
     * reports the first frame through onFirstFrame, and audio feeds the audio renderer. The media
     * track must match the consumer's kind, or the cast throws.
     */
    public void bindMediaTrack(MediaStreamTrack mediaTrack) {
        this.mediaTrack = mediaTrack;
        this.closed = false;
        if (QNTrackKind.VIDEO.equals(getKind())) {
            ((VideoTrack) this.mediaTrack).addSink(getVideoSinkProxy());
            getVideoSinkProxy().setFirstFrameCallback(this);
        } else if (QNTrackKind.AUDIO.equals(getKind())) {
            ((AudioTrack) this.mediaTrack).addSink(getAudioRenderer());
        }
    }

    @Override // com.qiniu.droid.rtc.renderer.sink.VideoFrameForwarder.FirstFrameCallback
    public void onFirstFrame() {
        LogReportHelper.getInstance().reportFirstFrameDecoded(getTrackID());
        Logger2.debug("Consumer", "onFrame recordFirstFrameDecoded");
    }

    public String getVersion() {
        return this.version;
    }

    public JSONObject getRtpParams() {
        return this.rtpParams;
    }

    @Override // com.qiniu.droid.rtc.room.TrackImpl
    public void destroy() {
        super.destroy();
        this.rtpParams = null;
        if (this.mediaTrack != null) {
            this.mediaTrack = null;
        }
    }

    /**
     * For audio consumers only, the frame processor is cleared under the lock so no Decrypt call
     * is using it. The consumer is then marked closed and destroyed; repeat calls do nothing.
     */
    public void closeLocally() {
        Logger2.info("Consumer", "close()");
        if (this.closed) {
            return;
        }
        if (QNTrackKind.AUDIO.equals(getKind())) {
            synchronized (this.lock) {
                this.frameProcessor = null;
            }
        }
        this.closed = true;
        destroy();
    }

    /**
     * Identity is track id plus version. A null version on either side matches any version, and a
     * null id never equals anything.
     */
    public boolean equals(Object obj) {
        if (this.trackId == null) {
            return false;
        }
        if (obj instanceof RemoteTrackConsumer) {
            RemoteTrackConsumer remoteTrackConsumer = (RemoteTrackConsumer) obj;
            boolean idEquals = this.trackId.equals(remoteTrackConsumer.trackId);
            return this.version == null || remoteTrackConsumer.version == null ? idEquals : idEquals && this.version.equals(remoteTrackConsumer.version);
        }
        return false;
    }

    /**
     * The same one-shot close as closeLocally, except that the frame processor is kept.
     */
    public void onRemoteClosed() {
        Logger2.info("Consumer", "remoteClose()");
        if (this.closed) {
            return;
        }
        this.closed = true;
        destroy();
    }

    /**
     * Mutes the consumer and disables the media track. Before a track is bound only the mute state
     * changes, and when the consumer is closed or already paused nothing happens.
     */
    public void onRemotePaused() {
        Logger2.info("Consumer", "remotePause()");
        if (this.closed || this.paused) {
            return;
        }
        this.paused = true;
        setMuted(true);
        if (this.mediaTrack != null) {
            this.mediaTrack.setEnabled(false);
        }
    }

    public void onRemoteResumed() {
        Logger2.info("Consumer", "remoteResume()");
        if (this.closed || !this.paused) {
            return;
        }
        this.paused = false;
        setMuted(false);
        if (this.mediaTrack != null) {
            this.mediaTrack.setEnabled(true);
        }
    }

    public int hashCode() {
        // Uses only the track id, which stays consistent with equals because equal consumers
        // always share an id.
        return HashUtil.hash(23, this.trackId);
    }

    public String toString() {
        return "[ userId : " + this.userId + ", trackId: " + this.trackId + ", mute: " + isMuted() + "]";
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public void setRtpParams(JSONObject rtpParams) {
        this.rtpParams = rtpParams;
    }

    /**
     * Takes effect only on an open audio consumer with a bound track; any other call is logged and
     * ignored.
     */
    public void setRemoteVolume(double volume) {
        Logger2.info("Consumer", "setRemoteOutVolume() " + volume);
        if (this.closed || !QNTrackKind.AUDIO.equals(getKind()) || this.mediaTrack == null) {
            return;
        }
        ((AudioTrack) this.mediaTrack).setVolume(volume);
    }

    /**
     * Builds one object per consumer holding its track id, lowercase kind and rtp params; a
     * consumer with a null kind throws here.
     */
    public static JSONArray toJsonArray(Collection<RemoteTrackConsumer> consumers) {
        JSONArray array = new JSONArray();
        for (RemoteTrackConsumer remoteTrackConsumer : consumers) {
            JSONObject json = new JSONObject();
            JsonUtil.put(json, "trackid", remoteTrackConsumer.getTrackID());
            JsonUtil.put(json, "kind", remoteTrackConsumer.getKind().name().toLowerCase(Locale.ENGLISH));
            JsonUtil.put(json, "rtpparams", remoteTrackConsumer.getRtpParams());
            array.put(json);
        }
        return array;
    }

    /**
     * With isEnabledOnly, each entry also gets the profile and mode of the first enabled config:
     * "maintain" when its recording flag is set, otherwise "auto". Without that flag, or when no
     * config is enabled, an entry holds only the track id.
     */
    public static JSONArray toJsonArrayWithProfile(Collection<RemoteTrackConsumer> consumers, boolean isEnabledOnly) {
        JSONArray array = new JSONArray();
        for (RemoteTrackConsumer remoteTrackConsumer : consumers) {
            JSONObject json = new JSONObject();
            JsonUtil.put(json, "trackid", remoteTrackConsumer.getTrackID());
            if (isEnabledOnly) {
                TrackState maintainedConfig = findMaintainedConfig(remoteTrackConsumer);
                if (maintainedConfig != null) {
                    JsonUtil.put(json, "profile", maintainedConfig.getProfile().getValue());
                    JsonUtil.put(json, "mode", maintainedConfig.isRecording() ? "maintain" : "auto");
                }
            }
            array.put(json);
        }
        return array;
    }

    /**
     * Returns the first enabled entry of getStats, cast to RemoteTrackOptions, or null when the
     * stats are null or none is enabled.
     */
    public static RemoteTrackOptions findMaintainedConfig(TrackImpl trackImpl) {
        for (int i = 0; trackImpl.getStats() != null && i < trackImpl.getStats().size(); i++) {
            if (trackImpl.getStats().get(i).isEnabled()) {
                return (RemoteTrackOptions) trackImpl.getStats().get(i);
            }
        }
        return null;
    }

    public static List<RemoteTrackOptions> parseTrackConfigs(JSONArray profiles) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < profiles.length(); i++) {
            String profileName = profiles.optString(i);
            // Each name is uppercased before valueOf, so an unknown profile name throws
            // IllegalArgumentException.
            arrayList.add(new RemoteTrackOptions(QNTrackProfile.valueOf(profileName.toUpperCase(Locale.ENGLISH))));
        }
        return arrayList;
    }

    @Override // com.qiniu.droid.rtc.qos.Producer
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, "track_id", getTrackID());
        return json;
    }
}
