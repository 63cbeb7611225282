package app.ui.helper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 阿里云 OSS 上传：本地文件上传到 images/ 下，成功时回调文件的访问地址、对象名与桶名。
 * 回调在 SDK 的工作线程中执行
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
        String objectKey = "images/" + System.currentTimeMillis() + "_" + new File(localPath).getName();
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        request.setProgressCallback((req, current, total) -> listener.onProgress(current, total));
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                String url = oss.presignPublicObjectURL(bucket, objectKey);
                listener.onSuccess(req, result, url, objectKey, bucket);
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                listener.onFailure(req, clientException, serviceException);
            }
        });
    }
}
