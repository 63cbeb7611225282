/*
 * Provides one shared instance that resolves the video folder, plus a static helper that deletes a
 * file by path.
 */
package app.ui.helper;

import android.content.Context;

import java.io.File;

/**
 * 课程视频的下载目录：应用外部私有目录下的 video，没有外部存储时用内部目录
 */
public class FileHelper {

    private static final FileHelper INSTANCE = new FileHelper();

    public static FileHelper getInstance() {
        return INSTANCE;
    }

    public File getVideoDir(Context context) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files dir is used then.
        File dir = new File(root != null ? root : context.getFilesDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public String getVideoDirPath(Context context) {
        return getVideoDir(context).getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // False for a null path, a missing file or a failed delete.
        return file.exists() && file.delete();
    }
}
