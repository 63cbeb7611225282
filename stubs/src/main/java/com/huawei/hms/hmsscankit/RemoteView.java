// Stand-in for Huawei ScanKit's RemoteView (camera preview that decodes codes): no camera here; while resumed, the view
// hands its callback each code a test or the start command feeds through RemoteView.feed(value).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static RemoteView scanning;

    private final Rect boundingBox;
    private final int format;
    private OnResultCallback callback;

    private RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    /** Test hook: the camera of the view now scanning sees a code with this value; false when no view is scanning. */
    public static boolean feed(String value) {
        RemoteView view = scanning;
        if (view == null || view.callback == null) {
            return false;
        }
        view.callback.onResult(new HmsScan[]{new HmsScan(value)});
        return true;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The lifecycle calls open and close no camera, unlike in ScanKit's RemoteView; only onResume
     * and onPause change which view feed reaches.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        scanning = this;
    }

    public void onPause() {
        if (scanning == this) {
            scanning = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        callback = null;
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
