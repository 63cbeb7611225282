// Stand-in for Tencent X5's TbsReaderView (document reader; the served SDK 44286 refuses it: "Current SDK not support
// TbsReaderView"): shows the opened file's name and, for plain text, its text.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        ScrollView scrollView = new ScrollView(context);
        textView = new TextView(context);
        scrollView.addView(textView);
        addView(scrollView);
    }

    /** Whether the reader can open files of this extension. */
    public boolean preOpen(String extension, boolean showInstallTips) {
        return extension != null && TYPES.contains(extension.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        String text = file.getName();
        if (file.getName().toLowerCase().endsWith(".txt")) {
            try {
                text = text + "\n\n" + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                text = text + "\n\n" + e.getMessage();
            }
        }
        textView.setText(text);
    }

    public void onStop() {
        textView.setText("");
    }
}
