/*
 * Wraps a local WebRTC media track as a publishable track: the constructor picks audio or video
 * kind from the track, hooks video tracks to the sink proxy, and takes its paused and muted state
 * from the track's enabled flag. pause2 and resume2 change the paused flag, muted state and track
 * enable flag together, and close2 marks the producer closed once and then releases the track and
 * source through destroy. Several JSON builders serialize the same state for different messages.
 * As the frame encryptor observer, Encrypt writes each outgoing frame into the output buffer,
 * passing it through the encryptor sink under lock when one is set, and GetMaxByteSize sizes that
 * buffer.
 */
package com.qiniu.droid.rtc.room;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.api.FrameSink;
import com.qiniu.droid.rtc.api.VideoSize;
import com.qiniu.droid.rtc.qos.Producer;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.imagereplace.VideoSourceBase;
import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.support.VideoOverhead;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.webrtc.FrameEncryptorImpl;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class MediaProducer extends TrackImpl implements Producer, FrameEncryptorImpl.EncryptorObserver {
    /**
     * Sink that transforms outgoing frames in Encrypt; read and cleared under lock, and null means
     * frames are copied through unchanged.
     */
    private FrameSink encryptor;
    /**
     * Capture source; released with the PRODUCER owner in destroy and read by toJson and
     * computeTotalBitrate for source type and encode size.
     */
    private SourceBase source;
    private String localId;
    private MediaStreamTrack mediaTrack;
    /**
     * Encode bitrate in bits per second, as the divisions by 1000 into "kbps" show; zero or below
     * leaves "kbps" out of the JSON.
     */
    private int bitrate;
    private boolean paused;
    private boolean closed;
    /**
     * Profiles keyed by their ssrc; a second profile with the same ssrc replaces the first.
     */
    private Map<Long, TrackProfileConfig> consumers;
    /**
     * Switches toLocalJson to the simulcast total and is reported as "multi_stream_enable" for
     * video.
     */
    private boolean multiStream;

    public MediaProducer(String localId, MediaStreamTrack mediaTrack, SourceBase source) {
        this.localId = localId;
        this.mediaTrack =  mediaTrack;
        this.source =  source;
        // A track that is already disabled makes the producer start paused, and the setMuted call
        // at the end makes it start muted too.
        this.paused =   !mediaTrack.enabled();
        this.closed =   false;
        this.consumers = new HashMap<>();
        // Any kind other than audio is treated as video, so the cast below needs the track to
        // really be a VideoTrack.
        if (this.mediaTrack.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
            setKind(QNTrackKind.AUDIO);
        } else {
            setKind(QNTrackKind.VIDEO);
            VideoTrack videoTrack = (VideoTrack) this.mediaTrack;
            videoTrack.addSink(getVideoSinkProxy());
        }
        setMuted(isPaused());
    }

    public void setMultiStream(boolean multiStream) {
        this.multiStream = multiStream;
    }

    public String getLocalId() {
        return localId;
    }

    public int getBitrate() {
        return bitrate;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the track is disposed, then this producer's hold
        // on the source is released under the PRODUCER owner.
        super.destroy();
        if(this.mediaTrack != null) {
            mediaTrack.dispose();
        }
        if (this.source != null) {
            this.source.release3(SourceBase.Owner.PRODUCER);
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity depends only on localId, so a producer with a null localId equals nothing, not
        // even itself; hashCode hashes the same field.
        if (localId == null) {
            return false;
        } else if (obj instanceof MediaProducer) {
            MediaProducer other = (MediaProducer) obj;
            return  localId.equals(other.localId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(23, localId);
    }

    public void close2() {
        Logger2.info("Producer", "close()");
        // A second close2 returns at once, so the track is disposed and the source released only
        // once.
        if (this.closed) {
            return;
        }

        // Only audio producers drop the encryptor here; taking the lock makes any Encrypt already
        // in progress finish before the sink is cleared, and later frames then pass through
        // unchanged.
        if(QNTrackKind.AUDIO.equals(getKind())){
            synchronized (lock) {
                encryptor =null;
            }
        }

        this.closed = true;

        this.destroy();
    }

    public boolean pause2() {
        Logger2.info("Producer", "pause()");
        // Returns false when closed and true when already paused or once pausing succeeds.
        if (this.closed) {
            Logger2.error("Producer", "pause() | Producer closed");
            return false;
        }
        if (this.paused) {
            Logger2.info("Producer", "pause() | skip, already paused");
            return true;
        }
        // The flag, muted state and track enable flag change together so the JSON "muted" fields
        // and the media match.
        this.paused = true;
        setMuted(true);
        this.mediaTrack.setEnabled(false);

        return isPaused();
    }

    public boolean resume2() {
        Logger2.info("Producer", "resume()");
        // Mirrors pause2: false when closed, true when already running or once resumed.
        if (this.closed) {
            Logger2.info("Producer", "resume() | Producer closed");
            return false;
        }
        if (!this.paused) {
            Logger2.info("Producer", "pause() | skip, already resumed");
            return true;
        }
        paused = false;
        setMuted(false);
        mediaTrack.setEnabled(true);

        return !isPaused();
    }

    public JSONObject toLocalJson() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "localid", getLocalId());
        JsonUtil.put(jsonObject, "kind", getKind().name().toLowerCase(Locale.ENGLISH));
        JsonUtil.put(jsonObject, "master", isMaster());
        if (!TextUtils.isEmpty(getTag())) {
            JsonUtil.put(jsonObject, "tag", getTag());
        }
        // Integer division truncates: a bitrate of 800000 gives 800 and 1999 gives 1; with
        // multiStream the simulcast addition from computeTotalBitrate is included before dividing.
        if(getBitrate() > 0){
            if(multiStream){
                JsonUtil.put(jsonObject, "kbps", computeTotalBitrate() / 1000);
            }else {
                JsonUtil.put(jsonObject, "kbps", getBitrate() / 1000);
            }
        }
        JsonUtil.put(jsonObject, "muted", isPaused());
        return jsonObject;
    }

    public JSONObject toTrackJson() {
        // Carries the track id and muted flag together, while toTrackIdJson below carries only the
        // id.
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "trackid", getTrackID());
        JsonUtil.put(jsonObject, "muted", isPaused());

        return jsonObject;
    }

    public JSONObject toTrackIdJson() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "trackid", getTrackID());
        return jsonObject;
    }

    public SourceBase getSource() {
        return source;
    }

    public void setBitrate(int encodeBitrate) {
        this.bitrate = encodeBitrate;
    }

    public MediaStreamTrack getMediaTrack() {
        return mediaTrack;
    }

    public boolean isMultiStream() {
        return multiStream;
    }

    public TrackProfileConfig getConsumer(Long ssrc) {
        return this.consumers.get(ssrc);
    }

    public void addConsumer(TrackProfileConfig trackProfileConfig) {
        // The profile's own ssrc is the key, which is what getConsumer looks up.
        this.consumers.put(trackProfileConfig.ssrc, trackProfileConfig);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "local_id", getLocalId());
        JsonUtil.put(jsonObject, "track_id", getTrackID());
        JsonUtil.put(jsonObject, "muted", isPaused());
        JsonUtil.put(jsonObject, "kind",  getKind().name().toLowerCase(Locale.ENGLISH));
        // "source_type" is written only when a source exists; the encode size is written only for
        // a video track whose video source reports a format.
        if(this.source !=  null) {
            JsonUtil.put(jsonObject, "source_type", source.getSourceType().name());
        }
        if (!TextUtils.isEmpty(getTag())) {
            JsonUtil.put(jsonObject, "tag", getTag());
        }
        if (getBitrate() > 0) {
            JsonUtil.put(jsonObject, "kbps", getBitrate() / 1000);
        }
        JsonUtil.put(jsonObject, "master", isMaster());

        if (isVideo() && this.source instanceof VideoSourceBase) {
            VideoSize videoFormat = ((VideoSourceBase)source).getVideoFormat();
            if (videoFormat != null) {
                JsonUtil.put(jsonObject, "encode_video_width", videoFormat.width);
                JsonUtil.put(jsonObject, "encode_video_height", videoFormat.height);
            }
            // Written for every video producer with a video source, even when the format is null.
            JsonUtil.put(jsonObject, "multi_stream_enable", multiStream);
        }

        return jsonObject;
    }

    /**
     * Starts from the plain bitrate and adds the simulcast bitrate for the source's width and
     * height; audio, a non-video source or a null format leave the bitrate unchanged.
     */
    private int computeTotalBitrate() {
        int consumersTotalKbps = getBitrate();
        if (isVideo() && this.source instanceof VideoSourceBase) {
            VideoSize vs = ((VideoSourceBase)source).getVideoFormat();
            if (vs != null) {
                consumersTotalKbps += VideoOverhead.getSimulcastBitrate(vs.width, vs.height);
            }
        }
        return consumersTotalKbps;
    }

    /**
     * Guards encryptor between close2 and Encrypt, which can run on different threads.
     */
    private final Object lock = new Object();
    @Override
    public int Encrypt(FrameEncryptorImpl.EncryptorInfo info) {
        boolean encrypted = false;
        // The input is limited to its valid bytes and the output opened to full capacity, and both
        // are rewound so reading and writing start at position zero.
        info.frame.limit(info.frameSize);
        info.encryptedFrame.limit(info.encryptedFrame.capacity());
        info.frame.rewind();
        info.encryptedFrame.rewind();
        synchronized (lock) {
            if (encryptor != null) {
                // Scratch space of overhead bytes for extra data the encryptor appends after the
                // frame.
                ByteBuffer byteBuffer = ByteBuffer.allocate(overhead);
                byteBuffer.rewind();
                // readFrame reports how many extra bytes it wrote into the scratch buffer;
                // copyFrame's return value decides the fallback branch below.
                int bufferSize = encryptor.readFrame(byteBuffer, overhead);
                int ret = encryptor.copyFrame(info.frame, info.frameSize, info.encryptedFrame);
                // With extra data, the tail after the frame is the extra bytes, two marker bytes
                // and a four-byte length: 40 extra bytes give a 46-byte tail.
                if (bufferSize > 0) {
                    info.encryptedFrame.put(info.frame);//将原始数据放入密文的开头
                    byteBuffer.limit(bufferSize);
                    byteBuffer.rewind();
                    info.encryptedFrame.put(byteBuffer);
                    // 追加 "QN" 标记和附加数据长度
                    info.encryptedFrame.put((byte) 0x51);
                    info.encryptedFrame.put((byte) 0x4e);
                    // Big-endian order puts the most significant byte first, so a length of 40 is
                    // written as 00 00 00 28.
                    info.encryptedFrame.order(ByteOrder.BIG_ENDIAN);
                    info.encryptedFrame.putInt(bufferSize);
                    // flip sets the limit to the bytes written and the position back to zero, so
                    // remaining() below equals the output length.
                    info.encryptedFrame.flip();
                    encrypted = true;
                } else if (ret > 0) {
                    info.encryptedFrame.flip();
                    encrypted = true;
                }
            }
        }
        // Without an encryptor, or when neither branch produced output, the frame is copied
        // through unchanged.
        if (!encrypted) {
            info.encryptedFrame.put(info.frame);
            info.encryptedFrame.flip();
        }
        info.encryptedSize = info.encryptedFrame.remaining();
        return 0;
    }

    /**
     * Byte budget for the scratch buffer in Encrypt and for the fallback size in GetMaxByteSize.
     */
    private int overhead = 1000;

    @Override
    public int GetMaxByteSize(int frameSize) {
        int i = 0;
        if (encryptor != null) {
            i = encryptor.getFrameSize(frameSize);
        }
        // A zero from the encryptor, or no encryptor at all, falls back to frame size plus
        // overhead plus the 6-byte marker and length, e.g. 1200 gives 2206.
        return i == 0 ? (overhead + frameSize + 6) : i;
    }
}
