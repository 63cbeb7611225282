/*
 * Writes SDK log entries into size-capped, rotating files under a QNRTCLog directory, and uploads
 * a chosen file on request. A lazily created singleton owns one background handler thread.
 * onLogMessage stamps the time on the caller thread and posts the write to that thread. There,
 * checkAndSaveFile opens a new log file plus a companion qnloginfo file of JSON metadata whenever
 * none is open or the current one reaches 3 MiB, then prunes the oldest files. init must run
 * first, because the posted tasks use the directory it resolves. reportLogFile posts a log and its
 * info content as gzip JSON, and on success deletes both and forces a new file pair.
 */
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.HttpRequest;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.utils.LogFileUtils;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.qos.LogReportPayload;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class QNFileLogHelper {
    private static final String TAG = "QNFileLogHelper";

    private static final String LOG_DIR = "QNRTCLog";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static final String LOG_INFO_POSTFIX = "qnloginfo";
    /**
     * Rotation threshold of 3 * 1024 * 1024 = 3,145,728 bytes. It is checked before each write, so
     * a file can end slightly above it by its last entry.
     */
    private static final int LOG_FILE_MAX_SIZE = 1024 * 1024 * 3;
    private static final SimpleDateFormat LOG_FILE_DATE_FORMAT = new SimpleDateFormat("MM-dd-HH-mm-ss");
    /**
     * Per-entry timestamp. onLogMessage formats it inside a lock on this object because
     * SimpleDateFormat is not thread-safe and callers may log from any thread.
     */
    private static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    /**
     * Produces "time pid tid level tag: message" as a single line, because checkAndSaveFile strips
     * newlines from the message first.
     */
    private static final String LOG_FORMAT = "%s %d %d %s %s: %s";
    private static QNFileLogHelper mInstance = null;
    /**
     * Default cap on kept log files, not counting info files; setLogFileMaxCount replaces it for
     * later rotations.
     */
    private static final int LOG_MAX_NUM = 3;
    private static final String NAME_CONNECTOR = "-";
    private boolean mInit;
    private int mLogFileMaxCount = LOG_MAX_NUM;
    private File mLogDirPathFile;
    private Context mContext;
    private int mPid;
    /**
     * Optional leading name part set by setLogFileEnabled. It is read only when a new file is
     * created, so a change affects the next rotation, not the open file.
     */
    private String mUserPathPrefix;
    private String mLogDirPath;
    private boolean mIsLogFileEnabled = true;
    /**
     * Single background looper. Every write, rotation, prune and upload runs here in post order,
     * so the current file and stream fields are only changed on this thread.
     */
    private Handler mLogHelperHandler;
    /**
     * A null value means the next entry must open a fresh file pair.
     */
    private File mCurrentLogFile;
    private File mCurrentLogInfoFile;
    private FileOutputStream mCurrentOutputStream;
    private FileOutputStream mCurrentInfoOutputStream;

    private QNFileLogHelper() {
        HandlerThread thread = new HandlerThread("logHelper");
        thread.start();
        mLogHelperHandler = new Handler(thread.getLooper());
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance, and with it only
     * one handler thread.
     */
    public static synchronized QNFileLogHelper getInstance() {
        if (mInstance == null) {
            mInstance = new QNFileLogHelper();
        }
        return mInstance;
    }

    /**
     * Resolves the log directory once. Later calls are ignored until release clears the flag, and
     * a null context leaves the helper uninitialised.
     */
    public void init(Context context) {
        if (context == null) {
            Logger2.error(TAG, "Error: context is null!");
            return;
        }

        if (mInit) {
            Logger2.debug(TAG, "Not allow repeat init!");
            return;
        }

        // Keeps the application context so the singleton does not hold a shorter-lived context
        // such as an activity.
        mContext = context.getApplicationContext();
        mPid = android.os.Process.myPid();
        // Prefers the app-specific external files directory when storage is mounted and that
        // directory is available; otherwise it falls back to internal files storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && mContext.getExternalFilesDir(null) != null) {
            mLogDirPath = mContext.getExternalFilesDir(null).getPath() + File.separator + LOG_DIR;
        } else {
            mLogDirPath = mContext.getFilesDir().getAbsolutePath() + File.separator + LOG_DIR;
        }

        Logger2.info(TAG, "QNFileLogHelper init, log file directory: " + mLogDirPath);
        // The directory is not created here; each posted log task creates it on demand.
        mLogDirPathFile = new File(mLogDirPath);
        mInit = true;
    }

    private void checkAndSaveFile(String level, String tag, String log, int threadId, String timeStr) {
        // Opens a new pair on the first entry, after releaseStream, or once the current file
        // reaches the size cap.
        if (mCurrentLogFile == null || mCurrentLogFile.length() >= LOG_FILE_MAX_SIZE) {
            String prefix;
            if (mUserPathPrefix != null) {
                // Names take the form "<prefix>-<stamp>.log", or "<stamp>.log" when no prefix is
                // set. The info file adds "-qnloginfo" before ".log".
                prefix = mUserPathPrefix + NAME_CONNECTOR + LOG_FILE_DATE_FORMAT.format(new Date());
            } else {
                prefix = LOG_FILE_DATE_FORMAT.format(new Date());
            }
            mCurrentLogFile = new File(mLogDirPath, prefix + LOG_FILE_SUFFIX);
            mCurrentLogInfoFile = new File(mLogDirPath, prefix + NAME_CONNECTOR
                    + LOG_INFO_POSTFIX + LOG_FILE_SUFFIX);
            Logger2.info(TAG, "new log file path: " + mCurrentLogFile.getAbsolutePath());
            // If either stream fails to open, the file fields are cleared and this entry is
            // dropped, so the next entry tries to open the pair again.
            try {
                mCurrentOutputStream = new FileOutputStream(mCurrentLogFile);
                mCurrentInfoOutputStream = new FileOutputStream(mCurrentLogInfoFile);
            } catch (FileNotFoundException e) {
                mCurrentLogFile = null;
                mCurrentLogInfoFile = null;
                return;
            }

            // The base-info write is posted, not run inline, so it reaches the info file after
            // this task ends.
            saveCurrentBaseInfo();

            // Only main log files are counted; info files are deleted together with their log
            // file.
            File[] listFiles = mLogDirPathFile.listFiles();
            List<File> listF = new ArrayList<>();
            for (File f : listFiles) {
                if (f.getName().contains(LOG_INFO_POSTFIX)) {
                    continue;
                }
                listF.add(f);
            }

            // Sorting puts the oldest file first. With a cap of 3 and 5 log files, the 2 oldest
            // are deleted along with their info files. The file just opened is the newest, so it
            // is kept.
            if (listF.size() > mLogFileMaxCount) {
                Collections.sort(listF, new FileComparator());
                int needDeleteNum = listF.size() - mLogFileMaxCount;
                for (int i = 0; i < needDeleteNum; i++) {
                    String infoFileName = getInfoFileName(listF.get(i).getName());
                    if (infoFileName != null) {
                        new File(mLogDirPath, getInfoFileName(listF.get(i).getName())).delete();
                    }
                    listF.get(i).delete();
                }
            }
        }

        String logTxt = String.format(LOG_FORMAT, timeStr, mPid, threadId, level, tag, log.replace("\n", ""));
        saveOutputStream(mCurrentOutputStream, logTxt);
    }

    /**
     * Cuts the name at its first ".log" and appends the info suffix, so "a.log" becomes
     * "a-qnloginfo.log". A name without ".log" gives null.
     */
    private String getInfoFileName(String fileName) {
        if (fileName != null && fileName.contains(LOG_FILE_SUFFIX)) {
            return fileName.substring(0, fileName.indexOf(LOG_FILE_SUFFIX)) + NAME_CONNECTOR + LOG_INFO_POSTFIX + LOG_FILE_SUFFIX;
        }
        return null;
    }

    /**
     * Closes both streams and clears the file fields, which makes the next checkAndSaveFile call
     * start a new pair.
     */
    private void releaseStream() {
        try {
            if (mCurrentOutputStream != null) {
                mCurrentOutputStream.close();
            }
            if (mCurrentInfoOutputStream != null) {
                mCurrentInfoOutputStream.close();
            }
        } catch (IOException e) {
            // closing failures are ignored
        }
        mCurrentLogFile = null;
        mCurrentLogInfoFile = null;
    }

    /**
     * Only clears the init flag, so init can run again with a new context.
     */
    public void release() {
        mInit = false;
    }

    /**
     * Returns at once when file logging is disabled. Otherwise the timestamp reflects when the
     * entry was logged, not when the background thread writes it.
     */
    public void onLogMessage(String level, String tag, String log, int threadId) {
        if (!mIsLogFileEnabled) {
            return;
        }
        String timeStr;
        synchronized (LOG_TIME_FORMAT) {
            timeStr = LOG_TIME_FORMAT.format(new Date());
        }
        mLogHelperHandler.post(() -> {
            // mkdir creates only the last path level; if it fails, this entry is dropped.
            if (!mLogDirPathFile.exists() && !mLogDirPathFile.mkdir()) {
                return;
            }
            checkAndSaveFile(level, tag, log, threadId, timeStr);
        });
    }

    /**
     * Disabling stops new entries from being posted and ends the logcat loop at its next line. The
     * streamID becomes the file name prefix at the next rotation.
     */
    public void setLogFileEnabled(boolean logFileEnabled, String streamID) {
        mIsLogFileEnabled = logFileEnabled;
        mUserPathPrefix = streamID;
        Logger2.info(TAG, "Log file is " + (mIsLogFileEnabled ? "enabled" : "disabled") + "; prefix " + streamID);
    }

    /**
     * Read at the next rotation by both pruning paths.
     */
    public void setLogFileMaxCount(int logFileMaxCount) {
        mLogFileMaxCount = logFileMaxCount;
    }

    /**
     * Writes one JSON line to whichever info file is open when the task runs. If no pair has been
     * opened yet, the stream is null and the line is dropped.
     */
    public void setRoomInfoAndSave(String userId, String roomName, String appId) {
        JSONObject body = new JSONObject();
        JsonUtil.put(body, "user_id", userId);
        JsonUtil.put(body, "room_name", roomName);
        JsonUtil.put(body, "app_id", appId);
        mLogHelperHandler.post(() -> saveOutputStream(mCurrentInfoOutputStream, body.toString()));
    }

    public String getLogDir() {
        return mLogDirPath;
    }

    /**
     * 生成上报的基础信息
     */
    private void saveCurrentBaseInfo() {
        JSONObject body = new JSONObject();
        JsonUtil.put(body, "bundle_id", DeviceInfoUtil.getPackageName(mContext));
        JsonUtil.put(body, "app_version", DeviceInfoUtil.getVersionName(mContext));
        JsonUtil.put(body, "sdk_version", "4.0.0");
        JsonUtil.put(body, "device_model", DeviceInfoUtil.getDeviceName());
        JsonUtil.put(body, "os_platform", "Android");
        JsonUtil.put(body, "os_version", android.os.Build.VERSION.RELEASE);
        // Each JSON object becomes one newline-terminated line in the info file.
        mLogHelperHandler.post(() -> saveOutputStream(mCurrentInfoOutputStream, body.toString()));
    }

    /**
     * Appends the line break and encodes with the platform default charset. Null arguments and
     * write errors are silently skipped.
     */
    private void saveOutputStream(FileOutputStream outputStream, String logTxt) {
        if (outputStream != null && logTxt != null) {
            try {
                logTxt += "\n";
                outputStream.write(logTxt.getBytes());
            } catch (IOException e) {
                // write failures are ignored
            }
        }
    }

    /**
     * Returns bare file names, oldest first, without info files, so each name can be passed to
     * reportLogFile. It returns null when the directory listing is null.
     */
    public List<String> getLogFiles() {
        File[] files = LogFileUtils.listFiles(mLogDirPathFile);
        if (files != null) {
            List<String> fileNames = new ArrayList<>();
            List<File> fileList = Arrays.asList(files);
            Collections.sort(fileList, new FileComparator());
            for (File f : fileList) {
                if (f.getName().contains(LOG_INFO_POSTFIX)) {
                    continue;
                }
                fileNames.add(f.getName());
            }
            return fileNames;
        }
        return null;
    }

    /**
     * Runs on the handler thread, so callbacks arrive on that thread. A null or empty name returns
     * without calling the callback.
     */
    public void reportLogFile(String fileName, LogReportCallback callback) {
        if (fileName == null || fileName.isEmpty()) {
            Logger2.debug(TAG, "Bad report path!");
            return;
        }

        mLogHelperHandler.post(() -> {
            File reportFile = new File(mLogDirPath, fileName);
            File infoFile = getInfoFileName(fileName) == null ? null : new File(mLogDirPath, getInfoFileName(fileName));
            // A missing info file leaves the info content as read by LogFileUtils, which then goes
            // into the payload.
            String infoContent = infoFile == null ? null : LogFileUtils.readContent(infoFile, true);
            if (!reportFile.exists()) {
                if (callback != null) {
                    callback.onReportError(fileName, "File not exist");
                }
                return;
            }

            // A null payload is reported as "content invalid" and nothing is sent.
            String reportContent = LogReportPayload.getInstance().buildLogJson(reportFile, infoContent);
            if (reportContent == null) {
                if (callback != null) {
                    callback.onReportError(fileName, "content invalid");
                }
                return;
            }
            HttpRequest request = new HttpRequest("POST", LogReportPayload.getInstance().getUploadUrl(), reportContent);
            request.setContentType("application/json");
            request.setContentEncoding("gzip");

            // A null result from execute is treated as failure and reported with the request's
            // error message.
            if (request.execute(true) == null) {
                if (callback != null) {
                    callback.onReportError(fileName, request.getErrorMessage());
                }
            } else {
                // Closes the current streams before deleting, because the reported file may be the
                // one still open. The next entry then starts a new pair.
                releaseStream();
                reportFile.delete();
                if (infoFile != null) {
                    infoFile.delete();
                }
                Logger2.info(TAG, "After report, delete " + fileName);
                if (callback != null) {
                    callback.onReportSuccess(fileName);
                }
            }
        });
    }

    /**
     * Both methods are called on the logHelper thread.
     */
    public interface LogReportCallback {
        void onReportSuccess(String fileName);

        void onReportError(String fileName, String errorMsg);
    }

    /**
     * Orders files by last-modified time, oldest first, so pruning deletes from the front of the
     * sorted list.
     */
    public class FileComparator implements Comparator<File> {
        private FileComparator() {}

        @Override
        public int compare(File o1, File o2) {
            if (o1.lastModified() < o2.lastModified()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * Copies logcat output lines that contain this process id into rotating files in the log
     * directory, pruning the oldest files past the cap.
     */
    public class LogcatDumpThread extends Thread {
        private Process logcatProcess;
        private FileOutputStream fileOutputStream;
        private BufferedReader bufferedReader;
        private String cmd = "logcat -v time thread | grep \\\"(" + "\" + mPID + \")\\\"\"";

        private LogcatDumpThread() {}

        @Override
        public void run() {
            try {
                logcatProcess = Runtime.getRuntime().exec(cmd);
                bufferedReader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
                String line;
                File writeFile = null;
                File dir = new File(mLogDirPath);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // Stops at end of output or once file logging is disabled, after reading the next
                // line.
                while ((line = bufferedReader.readLine()) != null && mIsLogFileEnabled) {
                    if (line.length() == 0) {
                        continue;
                    }
                    // Rotates like checkAndSaveFile, but with no user prefix and no info file.
                    if (writeFile == null || writeFile.length() >= LOG_FILE_MAX_SIZE) {
                        writeFile = new File(dir, LOG_FILE_DATE_FORMAT.format(new Date()) + LOG_FILE_SUFFIX);
                        Logger2.info(TAG, "QNFileLogHelper init, log file path: " + writeFile.getAbsolutePath());
                        fileOutputStream = new FileOutputStream(writeFile);

                        File[] listFiles = dir.listFiles();
                        List<File> listF = Arrays.asList(listFiles);
                        Collections.sort(listF, new FileComparator());
                        // This count includes every directory entry, info files and the new file
                        // among them.
                        if (listFiles.length > mLogFileMaxCount) {
                            int needDeleteNum = listFiles.length - mLogFileMaxCount;
                            for (int i = 0; i < needDeleteNum; i++) {
                                listF.get(i).delete();
                            }
                        }
                    }
                    if (line.contains(Integer.toString(mPid))) {
                        line += "\n";
                        fileOutputStream.write(line.getBytes());
                    }
                }
            } catch (IOException e) {
                Logger2.error(TAG, "Error on dumping log: " + e.getMessage());
            } finally {
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                    logcatProcess = null;
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                        bufferedReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                        fileOutputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Logger2.info(TAG, "QNFileLogHelper stop.");
            }
        }
    }
}
