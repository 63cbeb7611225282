// Stand-in for the WebRTC native media engine (org.webrtc): camera2 enumerator
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends CameraEnumerator {
    /** Camera2 is not offered by the stand-in; callers fall back to camera1. */
    public static boolean isSupported(Context context) { return false; }
}
