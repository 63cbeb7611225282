/*
 * Wraps the shared OssUploader for picture uploads and passes only the resulting address, or a
 * bare failure, to one UploadCallback on the activity's main thread. Call init before upload,
 * because upload uses the uploader that init fetches. The callback can be set or replaced at any
 * time and may stay null, in which case results are dropped.
 */
package app.ui.helper;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 反馈图片上传：经 OssUploader 上传，结果回到主线程
 */
public class ImageUploader {

    public interface UploadCallback {
        void onSuccess(String pictureUrl);

        void onFailure();
    }

    private OssUploader uploader;
    private UploadCallback callback;

    public ImageUploader(Activity activity) {
    }

    public void init() {
        uploader = OssUploader.getInstance();
    }

    public void setUploadCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * OssUploader calls the listener on the thread that calls upload, so each result is posted to
     * the UI thread; progress reports are ignored.
     */
    public void upload(Activity activity, String path) {
        uploader.upload(path, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String objectKey, String bucket) {
                activity.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                activity.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                });
            }
        });
    }
}
