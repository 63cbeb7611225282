/*
 * Tracks one remote user in a room and the consumers for the tracks that user publishes, stored in
 * a map keyed by track id. Incoming consumer lists are merged through addConsumers, which reports
 * new and replaced entries back to the caller through its two out lists. The mute, subscribe,
 * profile and removal methods look up the stored consumer by each passed-in consumer's track id,
 * and then act on the stored instance rather than the passed one. Both close methods share one
 * closed flag, so whichever runs first ends the peer and empties the map. Equality and hashing
 * rest on the user id alone.
 */
package com.qiniu.droid.rtc.room;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteUser;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.track.RemoteTrack;
import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RemotePeer implements QNRemoteUser {
    /**
     * Set by either closeRemote or closePeer and never cleared here, so any later close call
     * returns at once.
     */
    private boolean closed;
    /**
     * Holds at most one consumer per track id; addConsumers swaps in a newer version in place of
     * the older one.
     */
    private Map<String, RemoteTrackConsumer> consumers;
    private String userData;
    private long timestamp;
    private String userId;

    /**
     * Leaves userId null, so equals returns false for such a peer even against itself, and
     * addConsumers accepts no consumers for it.
     */
    public RemotePeer() {
        this.consumers = new HashMap();
    }
    public void setUserData(String userData) {
        this.userData = userData;
    }
    public RemotePeer(String userId, String userData) {
        this();
        this.userId = userId;
        this.userData = userData;
    }

    /**
     * Entries lacking a track id, kind or user id are skipped with a warning, and entries for
     * another user are skipped silently. A track id not yet stored is added and reported in added.
     * A stored one is replaced only when its version is non-empty and differs from the incoming
     * version; the old consumer then goes to removed and the new one to added. Example: stored "1"
     * and incoming "2" give one removed and one added entry, while incoming "1", or an empty
     * stored version, keeps the stored consumer and reports nothing. The caller must pass non-null
     * out lists.
     */
    public void addConsumers(List<RemoteTrackConsumer> tracks, List<RemoteTrackConsumer> added, List<RemoteTrackConsumer> removed) {
        Logger2.info("RemotePeer", "addConsumerList()");
        for (RemoteTrackConsumer newConsumer : tracks) {
            String trackID = newConsumer.getTrackID();
            if (TextUtils.isEmpty(trackID)) {
                Logger2.warn("RemotePeer", "skip, no track Id");
            } else if (newConsumer.getKind() == null) {
                Logger2.warn("RemotePeer", "skip, no kind info");
            } else if (TextUtils.isEmpty(newConsumer.getUserID())) {
                Logger2.warn("RemotePeer", "skip, no user Id");
            } else if (!newConsumer.getUserID().equals(getUserID())) {
                // When this peer has no user id, equals(null) is false, so every consumer ends up
                // here.
                continue;
            } else {
                RemoteTrackConsumer remoteTrackConsumer = this.consumers.get(trackID);
                if (remoteTrackConsumer != null) {
                    String version = remoteTrackConsumer.getVersion();
                    if (!TextUtils.isEmpty(version) && !version.equals(newConsumer.getVersion())) {
                        removed.add(remoteTrackConsumer);
                        Logger2.info("RemotePeer", "replace old consumer " + remoteTrackConsumer.getTrackID() + ", version: " + version);
                        added.add(newConsumer);
                        this.consumers.put(trackID, newConsumer);
                        remoteTrackConsumer = newConsumer;
                    }
                } else {
                    added.add(newConsumer);
                    this.consumers.put(trackID, newConsumer);
                    remoteTrackConsumer = newConsumer;
                }
                // The incoming mute flag is applied to whichever consumer was kept, so an
                // unchanged track still follows pause and resume; repeats do nothing because those
                // callbacks return early when the state is already set.
                if (newConsumer.isMuted()) {
                    remoteTrackConsumer.onRemotePaused();
                } else {
                    remoteTrackConsumer.onRemoteResumed();
                }
            }
        }
    }

    public RemoteTrackConsumer getConsumer(String trackId) {
        return this.consumers.get(trackId);
    }

    public List<RemoteTrackConsumer> getConsumers() {
        // Returns a fresh copy, so callers can iterate it while this peer's map changes.
        return new ArrayList(this.consumers.values());
    }

    /**
     * Used when the remote side has gone away: each consumer gets onRemoteClosed, which destroys
     * it but keeps its frame processor. The map is then emptied.
     */
    public void closeRemote() {
        Logger2.info("RemotePeer", "remoteClose()");
        if (this.closed) {
            return;
        }
        this.closed = true;
        Iterator<RemoteTrackConsumer> it = this.consumers.values().iterator();
        while (it.hasNext()) {
            it.next().onRemoteClosed();
        }
        this.consumers.clear();
    }

    /**
     * Local shutdown: each consumer gets closeLocally, which for audio also drops the frame
     * processor before destroying the consumer.
     */
    public void closePeer() {
        Logger2.info("RemotePeer", "close()");
        if (this.closed) {
            return;
        }
        this.closed = true;
        Iterator<RemoteTrackConsumer> it = this.consumers.values().iterator();
        while (it.hasNext()) {
            it.next().closeLocally();
        }
        this.consumers.clear();
    }

    /**
     * Copies each incoming consumer's mute flag onto the stored consumer with the same track id
     * and returns the stored ones it touched. Unknown ids are dropped, and empty ids are logged
     * and dropped.
     */
    public List<RemoteTrackConsumer> updateMuteStates(List<RemoteTrackConsumer> tracks) {
        ArrayList arrayList = new ArrayList();
        for (RemoteTrackConsumer remoteTrackConsumer : tracks) {
            if (TextUtils.isEmpty(remoteTrackConsumer.getTrackID())) {
                Logger2.warn("RemotePeer", "skip, no track Id");
            } else {
                RemoteTrackConsumer remoteTrackConsumer2 = this.consumers.get(remoteTrackConsumer.getTrackID());
                if (remoteTrackConsumer2 != null) {
                    if (remoteTrackConsumer.isMuted()) {
                        remoteTrackConsumer2.onRemotePaused();
                    } else {
                        remoteTrackConsumer2.onRemoteResumed();
                    }
                    arrayList.add(remoteTrackConsumer2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the stored consumer after setting its active profile, or null when the id is empty
     * or no consumer is stored under it.
     */
    public RemoteTrackConsumer setTrackProfile(RemoteTrackConsumer remoteTrackConsumer, QNTrackProfile profile) {
        if (TextUtils.isEmpty(remoteTrackConsumer.getTrackID())) {
            Logger2.warn("RemotePeer", "skip, no track Id");
            return null;
        }
        RemoteTrackConsumer remoteTrackConsumer2 = this.consumers.get(remoteTrackConsumer.getTrackID());
        if (remoteTrackConsumer2 == null) {
            return null;
        }
        remoteTrackConsumer2.setActiveProfile(profile);
        return remoteTrackConsumer2;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * For each passed consumer with a stored match, the stored instance is cast to RemoteTrack and
     * marked subscribed true (unmuteConsumers sets false). The matched instances are returned, and
     * a stored consumer that is not a RemoteTrack makes the cast throw.
     */
    public List<RemoteTrackConsumer> muteConsumers(List<RemoteTrackConsumer> tracks) {
        ArrayList arrayList = new ArrayList();
        for (RemoteTrackConsumer remoteTrackConsumer : tracks) {
            if (!TextUtils.isEmpty(remoteTrackConsumer.getTrackID())) {
                RemoteTrackConsumer remoteTrackConsumer2 = this.consumers.get(remoteTrackConsumer.getTrackID());
                if (remoteTrackConsumer2 != null) {
                    ((RemoteTrack) remoteTrackConsumer2).setSubscribed(true);
                    arrayList.add(remoteTrackConsumer2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Removes by track id, closes each removed consumer as remote-closed and returns it; ids not
     * present are ignored, so repeating the same removal returns an empty list.
     */
    public List<RemoteTrackConsumer> removeConsumers(List<RemoteTrackConsumer> tracks) {
        ArrayList arrayList = new ArrayList();
        for (RemoteTrackConsumer remoteTrackConsumer : tracks) {
            if (!TextUtils.isEmpty(remoteTrackConsumer.getTrackID())) {
                RemoteTrackConsumer removedConsumer = this.consumers.remove(remoteTrackConsumer.getTrackID());
                if (removedConsumer != null) {
                    removedConsumer.onRemoteClosed();
                    arrayList.add(removedConsumer);
                }
            }
        }
        return arrayList;
    }

    /**
     * Same lookup as muteConsumers, but sets subscribed to false.
     */
    public List<RemoteTrackConsumer> unmuteConsumers(List<RemoteTrackConsumer> tracks) {
        ArrayList arrayList = new ArrayList();
        for (RemoteTrackConsumer remoteTrackConsumer : tracks) {
            if (!TextUtils.isEmpty(remoteTrackConsumer.getTrackID())) {
                RemoteTrackConsumer remoteTrackConsumer2 = this.consumers.get(remoteTrackConsumer.getTrackID());
                if (remoteTrackConsumer2 != null) {
                    ((RemoteTrack) remoteTrackConsumer2).setSubscribed(false);
                    arrayList.add(remoteTrackConsumer2);
                }
            }
        }
        return arrayList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A peer without a user id equals nothing, not even itself.
        if (this.userId == null) {
            return false;
        }
        if (obj instanceof RemotePeer) {
            return this.userId.equals(((RemotePeer) obj).userId);
        }
        return false;
    }

    @Override // com.qiniu.droid.rtc.QNRemoteUser
    public List<QNRemoteAudioTrack> getAudioTracks() {
        ArrayList arrayList = new ArrayList();
        for (QNRemoteTrack track : this.consumers.values()) {
            if (track instanceof QNRemoteAudioTrack) {
                arrayList.add((QNRemoteAudioTrack) track);
            }
        }
        return arrayList;
    }

    @Override // com.qiniu.droid.rtc.QNRemoteUser
    public String getUserData() {
        return this.userData;
    }

    @Override // com.qiniu.droid.rtc.QNRemoteUser
    public String getUserID() {
        return this.userId;
    }

    @Override // com.qiniu.droid.rtc.QNRemoteUser
    public List<QNRemoteVideoTrack> getVideoTracks() {
        ArrayList arrayList = new ArrayList();
        for (QNRemoteTrack track : this.consumers.values()) {
            if (track instanceof QNRemoteVideoTrack) {
                arrayList.add((QNRemoteVideoTrack) track);
            }
        }
        return arrayList;
    }

    public int hashCode() {
        return HashUtil.hash(23, this.userId);
    }

    public String toString() {
        // userData is appended only when it is non-empty.
        if (!TextUtils.isEmpty(this.userData)) {
            return "[ userId : " + this.userId + ", userData: " + this.userData + "]";
        }
        return "[ userId : " + this.userId + "]";
    }
}
