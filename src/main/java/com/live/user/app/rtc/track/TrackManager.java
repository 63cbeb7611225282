/*
 * Keeps the published tracks of each remote user id in a map. Adding appends to that user's list,
 * and reads return a copy.
 */
package com.live.user.app.rtc.track;

import com.qiniu.droid.rtc.QNTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间里各远端用户已发布的轨道
 */
public class TrackManager {
    private final Map<String, List<QNTrack>> userTracks = new HashMap<>();

    public void addTracks(String userId, List<QNTrack> tracks) {
        List<QNTrack> list = userTracks.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            userTracks.put(userId, list);
        }
        list.addAll(tracks);
    }

    public List<QNTrack> getTracks(String userId) {
        List<QNTrack> list = userTracks.get(userId);
        // An unknown user gives an empty list, and the copy lets callers change the result without
        // touching the stored tracks.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
