/*
 * A singleton that gets a room token by calling TokenHelper.request with the joinToRoom path and
 * the room_id parameter, and returns the string unchanged.
 */
package com.live.user.app.rtc.token;

import android.content.Context;

import ext.meeting.app.core.rtc.util.TokenHelper;

/**
 * 直播间连麦的 roomToken 过期后重新进入直播间取一个
 */
public class RoomTokenHelper {
    private static final RoomTokenHelper INSTANCE = new RoomTokenHelper();

    public static RoomTokenHelper getInstance() {
        return INSTANCE;
    }

    public String createToken(Context context, String userId, String roomId) {
        return TokenHelper.getInstance().request("room/v1.Api/joinToRoom", "room_id", roomId);
    }
}
