/*
 * Collects QoS events in an EventRecorder, turns a full recorder into a JSON record kept in memory
 * and as one line of a cache file, and posts the records to a report server on a background
 * thread. Callers run init first; onEvent feeds events, and checkAndFlush decides when to drain
 * the recorder and when to flush. flush snapshots the record list and the file offset, uploadBatch
 * posts records until one fails, and removeUploaded drops the sent ones from the list and the file
 * and then appends unsaved records. lock guards the list and the file, and the uploading flag
 * stops flush from starting a second upload while one runs.
 */
package com.qiniu.droid.rtc.qos;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.engine.ServerEnv;
import com.qiniu.droid.rtc.support.HttpRequest;
import com.qiniu.droid.rtc.support.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QosReporter {
    /**
     * uploaded means the record is already written to the cache file: records read back from the
     * file start true, and new ones from the recorder start false until appendToFile saves them.
     */
    public class QosRecord {
        public JSONObject json;
        public boolean uploaded;

        public QosRecord(JSONObject json, boolean uploaded) {
            this.json = json;
            this.uploaded = uploaded;
        }
    }

    /**
     * Guards records, the itemCount recount and the cache file between the caller's thread and the
     * upload thread.
     */
    private final Object lock = new Object();
    private volatile boolean uploading = false;

    private Context context;
    private EventRecorder collector;
    private CopyOnWriteArrayList<QosRecord> records;
    private RandomAccessFile cacheFile;

    /**
     * Sum of the items array lengths of stored records; compared with uploadThreshold and
     * maxCount.
     */
    private volatile int itemCount;
    /**
     * File pointer when the last flush began; removeFromFile treats bytes before it as the
     * uploaded batch and bytes after it as lines written during the upload.
     */
    private volatile long filePosition;
    private String sdkId;

    /**
     * Recorder item count at which the recorder is drained into a record.
     */
    private final int collectThreshold;
    /**
     * Stored item count at which checkAndFlush starts an upload.
     */
    private final int uploadThreshold;
    /**
     * Recorder size above which important events in the two-argument onEvent force a flush.
     */
    private final int maxEvents;

    private final String path;
    private final String host;
    private final String tag;
    private final String fileName;

    /**
     * When a write pushes the cache file past this size, appendToFile truncates it to half.
     */
    private static int maxFileSize = 1024 * 1024;
    /**
     * Stored item count at which removeUploaded discards all in-memory records.
     */
    private static int maxCount = 500;
    /**
     * When false, isReady fails, so init returns false and every event and flush call does
     * nothing.
     */
    private static boolean enabled = true;
    // Switches that make uploads skip the network and report a fixed result after a delay.
    private static boolean mockMode = false;
    private static boolean mockFailed = false;
    private static int mockDelay = 0;

    public QosReporter(String tag, String host, String path, String fileName, int collectThreshold, int uploadThreshold, int maxEvents) {
        this.tag = tag;
        this.host = host;
        this.path = path;
        this.fileName = fileName;
        this.collectThreshold = collectThreshold;
        this.uploadThreshold = uploadThreshold;
        this.maxEvents = maxEvents;
    }

    private boolean isReady() {
        return enabled && context != null;
    }

    /**
     * Keeps the application context so the reporter holds no Activity, then loads or creates the
     * SDK id, builds the recorder and reloads cached records. Returns false on a null context or
     * when reporting is disabled.
     */
    public boolean init(Context ctx, String version) {
        if (ctx == null) {
            Logger2.error(tag, "Error: context is null!");
            return false;
        }

        context = ctx.getApplicationContext();
        if (isReady()) {
            initSdkId();
            collector = new EventRecorder(context, sdkId, version);
            records = new CopyOnWriteArrayList<>();
            restoreRecords();
            return true;
        }

        return false;
    }

    /**
     * Adds the item count of each reloaded record to itemCount without resetting it first; a
     * record without an items array is skipped with a stack trace.
     */
    private synchronized void restoreRecords() {
        records = readCacheFile();
        for (int i = 0; i < records.size(); i++) {
            try {
                JSONArray array = records.get(i).json.getJSONArray("items");
                itemCount += array.length();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pass null to only persist new records and recount. The removal, the recount and the file
     * append all run under lock.
     */
    private void removeUploaded(List<QosRecord> items) {
        StringBuilder sb = new StringBuilder();
        synchronized (lock) {
            if (items != null && items.size() > 0) {
                // removeAll matches by object identity, since QosRecord does not override equals,
                // so only the exact records from the batch are removed.
                records.removeAll(items);

                StringBuilder toRemove = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    toRemove.append(items.get(i).json.toString()).append("\n");
                }
                removeFromFile(toRemove.toString());
            }

            // itemCount is recounted from scratch over all remaining records, saved or not.
            itemCount = 0;
            for (int i = 0; i < records.size(); i++) {
                try {
                    itemCount += records.get(i).json.getJSONArray("items").length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only records not yet in the file are collected for appending, so each record is
                // written once.
                if (!records.get(i).uploaded) {
                    sb.append(records.get(i).json.toString()).append("\n");
                }
            }

            // With maxCount 500, remaining records holding 500 items are all dropped from memory;
            // the text already built in sb is still appended to the file.
            if (itemCount >= maxCount) {
                Logger2.warn(tag, "clear qos data cause reach max limit " + itemCount + " vs " + maxCount);
                records.clear();
                itemCount = 0;
            }

            // markAllSent runs only when there was something to write and the write succeeded, so
            // after an I/O error the records stay unsaved and are written again on the next call.
            if (sb.length() > 0 && appendToFile(sb.toString())) {
                markAllSent();
            }
        }
    }

    /**
     * Opens the cache file under the app's files directory in read-write mode, creating it if
     * absent, and keeps it in cacheFile for all later writes. Each line becomes one record marked
     * as saved, and reading stops at the first line that fails to parse. After a full read the
     * pointer sits at the end, where appendToFile then writes.
     */
    private CopyOnWriteArrayList<QosRecord> readCacheFile() {
        CopyOnWriteArrayList<QosRecord> records = new CopyOnWriteArrayList<>();
        try {
            File file = new File(context.getFilesDir().getPath() + "/" + fileName);
            cacheFile = new RandomAccessFile(file, "rw");

            try {
                String line;
                while ((line = cacheFile.readLine()) != null) {
                    records.add(new QosRecord(new JSONObject(line), true));
                }
            } catch (IOException | JSONException e) {
                Logger2.error(tag, "Error to read cache file: " + e.getMessage());
            }
        } catch (FileNotFoundException e) {
            Logger2.error(tag, "Error to create/write cache file: " + e.getMessage());
        }

        Logger2.info(tag, "recover data: " + records.size());
        return records;
    }

    // Cuts the uploaded lines off the cache file and keeps the lines written after the upload began.
    private void removeFromFile(String item) {
        try {
            long totalLength = cacheFile.length();
            long pointer = cacheFile.getFilePointer();
            StringBuilder tail = new StringBuilder();

            // When the pointer has moved past filePosition, the lines written during the upload
            // are read out first and the pointer is restored, because the compaction below
            // overwrites that region.
            if (pointer != filePosition) {
                cacheFile.seek(filePosition);
                String line;
                while ((line = cacheFile.readLine()) != null) {
                    tail.append(line).append("\n");
                }
                cacheFile.seek(pointer);
            }

            // Only byte counts are used, so item must be the same newline-joined text appendToFile
            // wrote at the start of the file. The lines between it and filePosition move to the
            // front, followed by the tail.
            long end = Math.min(filePosition, totalLength);
            // Example: with filePosition 300, file length 350 and 120 bytes of uploaded text,
            // bytes 120 to 299 move to 0 to 179, the 50-byte tail follows at 180, and the file is
            // cut to 230.
            long removed = Math.min(item.getBytes().length, end);
            byte[] kept = new byte[(int) (end - removed)];
            cacheFile.seek(removed);
            cacheFile.readFully(kept);
            cacheFile.seek(0);
            cacheFile.write(kept);
            if (tail.length() > 0) {
                cacheFile.write(tail.toString().getBytes());
            }
            // Truncating at the write pointer drops stale bytes and leaves the pointer at the new
            // end for the next append.
            cacheFile.setLength(cacheFile.getFilePointer());
        } catch (IOException e) {
            Logger2.error(tag, "Error on remove local file: " + e.getMessage());
        }
    }

    /**
     * Writes at the current pointer, normally the end of the file. Returns false only on an I/O
     * error; a size cut still counts as success.
     */
    private boolean appendToFile(String data) {
        boolean success = true;
        try {
            cacheFile.write(data.getBytes());
            if (cacheFile.length() > maxFileSize) {
                Logger2.warn(tag, "local cache reach limit " + cacheFile.length() + " vs " + maxFileSize);
                // Cutting keeps the first half, so the oldest lines survive; setLength also moves
                // the pointer back to the new end when it was past it.
                cacheFile.setLength(maxFileSize / 2);
            }
        } catch (IOException e) {
            success = false;
            Logger2.error(tag, "Error on saving json data");
        }
        return success;
    }

    private void markAllSent() {
        synchronized (lock) {
            for (int i = 0; i < records.size(); i++) {
                records.get(i).uploaded = true;
            }
        }
    }

    /**
     * Moves the recorder's current payload into a new unsaved record and resets the recorder; a
     * null or empty payload leaves both untouched.
     */
    private void drainCollector() {
        synchronized (lock) {
            JSONObject json = collector.buildPayload();
            if (json != null && json.length() > 0) {
                records.add(new QosRecord(json, false));
                collector.reset();
            }
        }
    }

    public void recordEvent(String appId, String sessionId, String token) {
        if (isReady()) {
            collector.setUser(appId, sessionId, token);
        }
    }

    public void recordMessage(String messageId) {
        if (isReady()) {
            collector.setSessionId(messageId);
        }
    }

    /**
     * Does nothing while an upload runs. itemCount is zeroed here, and removeUploaded recounts it
     * when the upload ends.
     */
    public synchronized void flush() {
        if (!isReady() || uploading) return;
        itemCount = 0;
        drainCollector();

        synchronized (lock) {
            // The copy fixes the batch, so records added during the upload wait for the next
            // flush; filePosition is taken under the same lock so removeFromFile can tell batch
            // bytes from later ones.
            final List<QosRecord> batch = new ArrayList<>(records);
            try {
                filePosition = cacheFile.getFilePointer();
            } catch (IOException e) {
                Logger2.error(tag, "Get file position fail: " + e.getMessage());
            }
            if (batch.size() > 0) {
                // uploading is set here, inside the synchronized flush, so a second flush arriving
                // before the thread starts is refused.
                uploading = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadBatch(batch);
                        } catch (Exception e) {
                            Logger2.error(tag, e.getMessage());
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Uninit and leave-room events force a flush; otherwise checkAndFlush applies the size
     * thresholds.
     */
    public synchronized void onEvent(QosEvent event) {
        if (!isReady()) return;
        collector.addEvent(event);
        boolean shouldFlush = event.eventId == RtcEvent.EVENT_UNINIT.getCode()
                || event.eventId == RtcEvent.EVENT_LEAVE_ROOM.getCode();
        checkAndFlush(shouldFlush);
    }

    /**
     * Works like the one-argument form, plus an early flush for the event types listed in
     * isUploadEvent.
     */
    public synchronized void onEvent(QosEvent event, boolean skipSizeCheck) {
        if (!isReady()) return;
        collector.addEvent(event);
        boolean shouldFlush = event.eventId == RtcEvent.EVENT_UNINIT.getCode()
                || event.eventId == RtcEvent.EVENT_LEAVE_ROOM.getCode();
        // Important events flush early once the recorder holds more than maxEvents, unless told not to.
        if (isUploadEvent(event.eventId) && !skipSizeCheck && collector.itemCount() > maxEvents) {
            shouldFlush = true;
        }
        checkAndFlush(shouldFlush);
    }

    /**
     * Event codes that may trigger the early flush in the two-argument onEvent.
     */
    private boolean isUploadEvent(int eventId) {
        return eventId == RtcEvent.EVENT_MCS_AUTH.getCode()
                || eventId == RtcEvent.EVENT_SDK_ERROR.getCode()
                || eventId == RtcEvent.EVENT_PUBLISH_TRACKS.getCode()
                || eventId == RtcEvent.EVENT_SUBSCRIBE_TRACKS.getCode()
                || eventId == RtcEvent.EVENT_UNPUBLISH_TRACKS.getCode()
                || eventId == RtcEvent.EVENT_UNSUBSCRIBE_TRACKS.getCode()
                || eventId == RtcEvent.EVENT_PUBLISH_PC.getCode()
                || eventId == RtcEvent.EVENT_SUBSCRIBE_PC.getCode();
    }

    /**
     * Posts records one at a time, in batch order, to the reportUrl of host plus path, skipping
     * null or empty entries and stopping at the first failure. Example: with five records and the
     * third failing, the first two are removed and the other three stay for the next flush.
     */
    private void uploadBatch(List<QosRecord> batch) {
        uploading = true;

        List<QosRecord> succeeded = new ArrayList<>();
        for (QosRecord item : batch) {
            if (item == null || item.json.length() == 0) {
                Logger2.warn(tag, "invalid data " + item);
                continue;
            }

            boolean ok = postData(ServerEnv.reportUrl(host) + path, item.json.toString());
            Logger2.debug(tag, "uploadReport isOk = " + ok);
            if (ok) {
                succeeded.add(item);
            } else break;
        }

        // Also runs with an empty list, which still saves unsaved records and recounts itemCount.
        removeUploaded(succeeded);
        uploading = false;
    }

    /**
     * Success means HttpRequest.execute returned a non-null string; an empty url or empty data
     * fails without sending a request.
     */
    private boolean postData(String url, String data) {
        if (mockMode) {
            if (QosReporter.mockDelay > 0) {
                try {
                    Thread.sleep(QosReporter.mockDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return !QosReporter.mockFailed;
        }

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(data)) {
            Logger2.error(tag, "something is null!");
            return false;
        }

        HttpRequest request = new HttpRequest("POST", url, data);
        request.setContentType("application/x-gzip");
        String result = request.execute(true);

        checkSampleInterval(result);

        return result != null;
    }

    /**
     * Example with collectThreshold 20 and uploadThreshold 100: the 20th recorder item moves the
     * recorder into a saved record, raising itemCount by its item count, and once stored items
     * reach 100, flush runs. forceFlush skips the count test.
     */
    private void checkAndFlush(boolean forceFlush) {
        if (collector.itemCount() >= collectThreshold) {
            drainCollector();
            removeUploaded(null);
        }

        if (itemCount >= uploadThreshold || forceFlush) {
            flush();
        }
    }

    private void checkSampleInterval(String response) {
        if (!TextUtils.isEmpty(response) && response.contains("sampleInterval")) {
            try {
                JSONObject obj = new JSONObject(response);
                obj.optInt("sampleInterval", 10);
            } catch (JSONException e) {
                Logger2.error(tag, e.getMessage());
            }
        }
    }

    /**
     * Reads the id from the rtc_qos preferences under SDK_ID, generating and saving one on first
     * use, so it stays the same across app restarts; apply writes it in the background.
     */
    private void initSdkId() {
        if (TextUtils.isEmpty(sdkId)) {
            SharedPreferences pref = context.getSharedPreferences("rtc_qos", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            String id = pref.getString("SDK_ID", null);
            if (id == null) {
                id = DeviceInfoUtil.generateRequestId();
                editor.putString("SDK_ID", id);
                editor.apply();
            }
            sdkId = id;
        }
    }
}
