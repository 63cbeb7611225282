/*
 * Static UI helpers: a toast that can be requested from any thread because it is posted to the
 * activity's UI thread, and the combined system UI flags for a full-screen immersive layout.
 */
package ext.meeting.app.core.rtc.util;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public final class UiHelper {
    private UiHelper() {
    }

    public static void showTip(Activity activity, String tip) {
        activity.runOnUiThread(() -> Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show());
    }

    /** 全屏沉浸式 */
    public static int getSystemUiFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
