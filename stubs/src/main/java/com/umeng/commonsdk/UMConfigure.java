// Stand-in for UMeng common's UMConfigure (analytics start-up): the served SDK fails bytecode verification here and would
// report to UMeng's servers; this one keeps the consent and the start-up values, sending nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static synchronized void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** Starts analytics; without the user's consent it stays off, as the real SDK does. */
    public static synchronized void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = policyGranted;
    }
}
