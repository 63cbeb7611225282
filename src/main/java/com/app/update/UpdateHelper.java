/*
 * Fetches version info from the given address and compares its versionCode with the installed one.
 * A newer version shows a dialog; a forced update (isForce "1") can't be cancelled and has no
 * later button. Confirming either calls openUrl, which fetches the same address again for
 * versionAndroidLink, or, while unknownSourcesAllowed is false, broadcasts ACTION_VERSION to this
 * app only.
 */
package com.app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import net.jalvovia.HttpClient;
import net.jalvovia.VersionInfo;

/**
 * 版本更新：请求版本接口，有新版本时提示；确认后，已允许安装未知来源应用时直接打开下载地址，
 * 否则发出 MY_VERSIONBROADCAST，由设置页检查安装权限后调用 openUrl 打开下载地址
 */
public final class UpdateHelper {

    public static final String ACTION_VERSION = "com.elvatro.user.app.MY_VERSIONBROADCAST";

    /**
     * 是否已允许安装未知来源应用（Android 8 起需要单独授权）
     */
    public static boolean unknownSourcesAllowed = false;

    public static void checkUpdate(Activity activity, String url, boolean showToast) {
        new HttpClient().requestAsync(url, result -> {
            VersionInfo info = parse(result.code, result.body);
            if (info == null) {
                if (showToast) {
                    Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // For example, server 12 and installed 12 count as up to date; only a strictly higher
            // code offers the update.
            if (info.versionCode <= currentVersionCode(activity)) {
                if (showToast) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Skips the dialog when the activity is finishing, since the dialog would attach to a
            // window that is closing.
            if (activity.isFinishing()) {
                return;
            }
            boolean force = "1".equals(info.isForce);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + info.versionAndroid)
                    .setMessage(info.versionExplain)
                    .setCancelable(!force)
                    .setPositiveButton("立即更新", (dialog, which) -> {
                        if (unknownSourcesAllowed) {
                            // Passes the version address, not a download link; openUrl resolves
                            // the link itself.
                            openUrl(activity, url);
                        } else {
                            // setPackage keeps the broadcast inside this app.
                            activity.sendBroadcast(new Intent(ACTION_VERSION).setPackage(activity.getPackageName()));
                        }
                    });
            if (!force) {
                builder.setNegativeButton("以后再说", null);
            }
            builder.show();
        });
    }

    /**
     * 取版本接口里的下载地址，用浏览器打开
     */
    public static void openUrl(Activity activity, String url) {
        new HttpClient().requestAsync(url, result -> {
            VersionInfo info = parse(result.code, result.body);
            if (info == null || info.versionAndroidLink.isEmpty()) {
                Toast.makeText(activity, "获取下载地址失败", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.versionAndroidLink)));
        });
    }

    private static VersionInfo parse(int code, String body) {
        // Any nonzero result code, or a body that VersionInfo can't parse, counts as failure and
        // returns null.
        if (code != 0) {
            return null;
        }
        try {
            return new VersionInfo(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static long currentVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            // If the package can't be read, 0 makes any positive server code look newer.
            return 0;
        }
    }
}
