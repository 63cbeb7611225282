// Replaces RongCloud IMLib's ReceivedProfile: details that come with a received message (the stand-in delivers messages one by one, so it carries none).
package io.rong.imlib.model;

public class ReceivedProfile {
}
