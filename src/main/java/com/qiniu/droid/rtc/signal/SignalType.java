/*
 * Enumerates signalling message kinds, binds each to the string used for it on the wire, and maps
 * those strings back to constants. Many requests are paired with a response constant whose wire
 * value adds a -res suffix. Values beginning with on- have no paired -res constant.
 */
package com.qiniu.droid.rtc.signal;

import java.util.HashMap;
import java.util.Map;

public enum SignalType {
    /**
     * Wire values must stay unique: fromValue looks them up in a map, and a repeated value would
     * make the later constant shadow the earlier one.
     */
    TEST                                ("client-mock-test"),
    DISCONNECT                          ("disconnect"),
    PING                                ("ping"),
    PONG                                ("pong"),
    AUTH                                ("auth"),
    AUTH_RES                            ("auth-res"),
    ON_PLAYER_IN                        ("on-player-in"),
    ON_PLAYER_OUT                       ("on-player-out"),
    PUB_PC                              ("pubpc"),
    PUB_PC_RES                          ("pubpc-res"),
    PUB_PC_CLOSE                        ("pubpc-close"),
    PUB_PC_CLOSE_RES                    ("pubpc-close-res"),
    PUB_PC_RESTART                      ("pubpc-restart"),
    PUB_PC_RESTART_RES                  ("pubpc-restart-res"),
    ON_PUB_PC_CONNECTED                 ("on-pubpc-connected"),
    ON_PUB_PC_DISCONNECTED              ("on-pubpc-disconnected"),
    ON_PUB_PC_RESTART_NOTIFY            ("on-pubpc-restart-notify"),
    PUB_TRACKS                          ("pub-tracks"),
    PUB_TRACKS_RES                      ("pub-tracks-res"),
    UNPUB_TRACKS                        ("unpub-tracks"),
    UNPUB_TRACKS_RES                    ("unpub-tracks-res"),
    MUTE_TRACKS                         ("mute-tracks"),
    MUTE_TRACKS_RES                     ("mute-tracks-res"),
    ON_ADD_TRACKS                       ("on-add-tracks"),
    ON_REMOVE_TRACKS                    ("on-remove-tracks"),
    SUB_PC                              ("subpc"),
    SUB_PC_RES                          ("subpc-res"),
    SUB_PC_CLOSE                        ("subpc-close"),
    SUB_PC_CLOSE_RES                    ("subpc-close-res"),
    SUB_PC_RESTART                      ("subpc-restart"),
    SUB_PC_RESTART_RES                  ("subpc-restart-res"),
    ON_SUB_PC_CONNECTED                 ("on-subpc-connected"),
    ON_SUB_PC_DISCONNECTED              ("on-subpc-disconnected"),
    ON_SUB_PC_RESTART_NOTIFY            ("on-subpc-restart-notify"),
    SUB_TRACKS                          ("sub-tracks"),
    SUB_TRACKS_RES                      ("sub-tracks-res"),
    UNSUB_TRACKS                        ("unsub-tracks"),
    UNSUB_TRACKS_RES                    ("unsub-tracks-res"),
    SET_SUB_TRACK_PROFILE               ("set-sub-profile"),
    SET_SUB_TRACK_PROFILE_RES           ("set-sub-profile-res"),
    ON_SUB_PROFILE_CHANGED              ("on-sub-profile-changed"),
    CREATE_MERGE_JOB                    ("create-merge-job"),
    CREATE_MERGE_JOB_RES                ("create-merge-job-res"),
    /**
     * The stop-merge and stop-forward requests have no -res counterpart in this enum.
     */
    STOP_MERGE_STREAM                   ("stop-merge"),
    UPDATE_MERGE_TRACKS                 ("update-merge-tracks"),
    UPDATE_MERGE_TRACKS_RES             ("update-merge-tracks-res"),
    MERGE_JOB_CONNECTED                 ("on-merge-job-connected"),
    MERGE_JOB_DISCONNECTED              ("on-merge-job-disconnected"),
    CREATE_FORWARD_JOB                  ("create-forward-job"),
    CREATE_FORWARD_JOB_RES              ("create-forward-job-res"),
    STOP_FORWARD_JOB                    ("stop-forward"),
    /**
     * The forward job events use on-job-* values, unlike the on-merge-job-* values above.
     */
    FORWARD_JOB_CONNECTED               ("on-job-connected"),
    FORWARD_JOB_DISCONNECTED            ("on-job-disconnected"),
    CONTROL                             ("control"),
    CONTROL_RES                         ("control-res"),
    /**
     * The wire value kickplayer does not follow the hyphenated form of the other values, so
     * lookups must pass it exactly.
     */
    CONTROL_KICK_OUT_USER               ("kickplayer"),
    SEND_QOS_MESSAGE                    ("send-qos-message"),
    SEND_QOS_MESSAGE_RES                ("send-qos-message-res"),
    /**
     * The notification values are plural (on-qos-messages, on-messages), while the matching send
     * values are singular.
     */
    ON_QOS_MESSAGE                      ("on-qos-messages"),
    GET_TRACK_PUB_STAT                  ("get-track-pub-stat"),
    GET_TRACK_PUB_STAT_RES              ("get-track-pub-stat-res"),
    SEND_MESSAGE                        ("send-message"),
    ON_MESSAGE                          ("on-messages"),
    ON_PLAYER_RECONNECT_NOTIFY          ("on-player-reconnect"),
    ON_PLAYER_RECONNECT_IN_NOTIFY       ("on-player-reconnect-in");


    /**
     * Reverse index from wire value to constant, filled once when the class initialises.
     */
    private static final Map<String, SignalType> typeByValue = new HashMap<>();

    static {
        // Filled in a static block rather than in the constructor, because an enum constructor
        // cannot use this non-constant static field; all constants already exist when this block
        // runs.
        for (SignalType type : SignalType.values()) {
            typeByValue.put(type.getValue(), type);
        }
    }

    /**
     * The exact string sent and received; getValue and fromValue are inverse for every constant.
     */
    private final String value;

    SignalType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null for an unknown or null string, so callers must check the result before using
     * it.
     */
    public static SignalType fromValue(String value) {
        return typeByValue.get(value);
    }
}
