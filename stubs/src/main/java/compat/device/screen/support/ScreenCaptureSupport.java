// Replaces the screen-capture support check the RTC SDK imports (MediaProjection needs API 21)
package compat.device.screen.support;

import android.os.Build;

public final class ScreenCaptureSupport {
    private ScreenCaptureSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
