// Replaces the RTC SDK's internal media-file helper (missing)
package com.qiniu.droid.rtc.util;

import android.media.MediaMetadataRetriever;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** duration of a media file in ms, 0 if it can't be read */
    public static long getDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
