/*
 * Runnable that copies the body of url into a ".tmp" file inside folder, renames that file to its
 * final name, then stores the absolute path on the CourseDbBean through CourseDao.saveCourse. Any
 * exception is printed and the temporary file is deleted.
 */
package app.download;

import com.elvatro.user.app.bean.CourseDbBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.helper.CourseDao;

/**
 * 下载课程视频到指定目录（文件名取链接最后一段），完成后把本地路径写入下载记录
 */
public class VideoDownloadTask implements Runnable {

    private final String url;
    private final File folder;
    private final CourseDbBean info;

    public VideoDownloadTask(String url, File folder, CourseDbBean info) {
        this.url = url;
        this.folder = folder;
        this.info = info;
    }

    @Override
    public void run() {
        // The name is the text after the last '/', so ".../v/intro.mp4" gives "intro.mp4". A query
        // string stays in the name, and a url with no '/' is used whole, because lastIndexOf
        // returns -1 and the substring starts at 0.
        File target = new File(folder, url.substring(url.lastIndexOf('/') + 1));
        File temp = new File(folder, target.getName() + ".tmp");
        try {
            // The return value is ignored; if the folder cannot be made, the FileOutputStream
            // throws and the catch cleans up.
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both streams close before the finally block disconnects, so the temp file is fully
            // written before any rename.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            // 下载完整后才改成正式文件名，未完成的文件不会被当作已下载
            if (temp.renameTo(target)) {
                info.setVideoPath(target.getAbsolutePath());
                CourseDao.saveCourse(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
        }
    }
}
