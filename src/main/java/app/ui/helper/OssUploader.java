/*
 * Holds one OSS client built from the static endpoint and credential fields and uploads local
 * files under the images/ prefix. getInstance creates the client lazily on its first call, so
 * changes to endpoint or keys made after that never reach it, while bucket is read again on every
 * upload. upload blocks in putObject and then calls exactly one of onSuccess or onFailure.
 */
package app.ui.helper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 阿里云 OSS 上传：本地文件上传到 images/ 下，成功时回调文件的访问地址、对象名与桶名。
 * 回调在调用线程中、upload 返回前执行
 */
public class OssUploader {

    public static String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    public static String bucket = "elvatro";
    public static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    public interface UploadListener {
        void onProgress(long currentSize, long totalSize);

        void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String objectKey, String bucket);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    private static OssUploader instance;
    private final OSS oss;

    private OssUploader() {
        oss = new OSSClient(Utils.getApp(), endpoint, new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret));
    }

    public static synchronized OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    public void upload(String localPath, UploadListener listener) {
        // The key is images/, the current time in milliseconds, an underscore and the file name,
        // so /sdcard/a.jpg becomes images/<millis>_a.jpg.
        String objectKey = "images/" + System.currentTimeMillis() + "_" + new File(localPath).getName();
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        request.setProgressCallback((req, current, total) -> listener.onProgress(current, total));
        // 调用方在子线程里上传，返回后才读结果，所以同步上传、回调在返回前完成
        try {
            PutObjectResult result = oss.putObject(request);
            // The address comes from presignPublicObjectURL for the same bucket and key; in
            // onFailure exactly one of the two exceptions is non-null.
            listener.onSuccess(request, result, oss.presignPublicObjectURL(bucket, objectKey), objectKey, bucket);
        } catch (ClientException e) {
            listener.onFailure(request, e, null);
        } catch (ServiceException e) {
            listener.onFailure(request, null, e);
        }
    }
}
