/*
 * Checks a fixed set of runtime permissions against one Activity and requests only those still
 * missing, in a single request keyed by REQUEST_CODE.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限：直播/会议需要的相机、录音与存储权限
 */
public class PermissionHelper {

    /**
     * The activity's onRequestPermissionsResult receives this code together with the outcome.
     */
    public static final int REQUEST_CODE = 100;

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否已授予全部权限；缺少的权限会被申请
     */
    public boolean hasPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Returns false straight after asking, so false means "not granted yet"; the caller has to
        // check again once the result callback arrives.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
