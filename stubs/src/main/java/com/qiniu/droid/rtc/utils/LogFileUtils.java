// Replaces the RTC SDK's internal log-file helper (missing)
package com.qiniu.droid.rtc.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LogFileUtils {
    private LogFileUtils() {
    }

    /** the files in a directory, or null if it can't be listed */
    public static File[] listFiles(File dir) {
        return dir == null ? null : dir.listFiles(File::isFile);
    }

    /** a file's text, trimmed of its last line break if asked; null if it can't be read */
    public static String readContent(File file, boolean trimLastNewline) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return trimLastNewline && text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
        } catch (IOException e) {
            return null;
        }
    }
}
