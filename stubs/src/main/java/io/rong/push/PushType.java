// Replaces RongCloud Push's PushType: the channel a push came through (the stand-in has only RongCloud's own).
package io.rong.push;

public enum PushType {
    RONG
}
