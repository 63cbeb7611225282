/*
 * Holds the context, the peer connection factory and the log name shared by every media source.
 * Subclasses supply the source type, track creation and teardown, and release3 receives which
 * Owner triggered the release.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;

import com.qiniu.droid.rtc.QNSourceType;

import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;

public abstract class SourceBase {
    public Context context;
    public PeerConnectionFactory factory;
    public String name;

    public enum Owner {
        ENGINE,
        PRODUCER
    }

    public abstract QNSourceType getSourceType();

    public abstract MediaStreamTrack createTrack(String trackId);

    public abstract void release3(Owner owner);

    public SourceBase(String name, Context context, PeerConnectionFactory factory) {
        this.name = name;
        this.context = context;
        this.factory = factory;
    }
}
