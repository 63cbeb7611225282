/*
 * Reads the app's own version name from the package manager.
 */
package app.ui.helper;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUtils {

    /**
     * Returns an empty string when the name is missing or empty, or when the lookup throws, since
     * every exception is swallowed.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pi.versionName;
            if (version == null || version.length() <= 0) {
                version = "";
            }
        } catch (Exception e) {
        }
        return version;
    }
}
