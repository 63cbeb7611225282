/*
 * Holds two user id strings as mutable static fields shared across the process; the private
 * constructor blocks instantiation.
 */
package app.live.room;

/**
 * 进入会议时使用的用户身份：currentUserId 为本次进入的用户，离开后回到 defaultUserId
 */
public final class RoomIdentity {
    public static String defaultUserId;
    public static String currentUserId;

    private RoomIdentity() {
    }
}
