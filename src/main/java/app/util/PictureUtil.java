/*
 * Opens PictureSelector to pick or preview images and chooses where the compressed output is
 * saved. Both builders use getPictureDir as the compression path and deliver their result to the
 * activity under their request code.
 */
package app.util;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import app.picture.PictureNameGenerator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.List;

public class PictureUtil {

    /**
     * Computed once, at class load, from the external storage root.
     */
    public static String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/onlineStoreImg";

    // 目录无法创建时退回到 Pictures 下的相对路径
    public static String getPictureDir() {
        File dir = new File(PICTURE_DIR);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                // The fallback is a relative path under the standard Pictures name, not an
                // absolute path, and it is not created here.
                return Environment.DIRECTORY_PICTURES + "/onlineStoreImg";
            }
        }
        return PICTURE_DIR;
    }

    public static void openPictureSelector(Activity activity, boolean isCrop) {
        // Single selection with a camera entry and cropping always on, free-style, at an 80:106
        // ratio; isCrop only toggles the circular dimmed layer. The result arrives with request
        // code 188.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .isCamera(true)
                .selectionMode(1)
                .imageFormat(".jpeg")
                .imageEngine(PictureNameGenerator.getInstance())
                .isCompress(true)
                .compressSavePath(getPictureDir())
                .freeStyleCropEnabled(true)
                .isGif(true)
                .circleDimmedLayer(isCrop)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isEnableCrop(true)
                .withAspectRatio(80, 106)
                .forResult(188);
    }

    public static void previewPictures(Activity activity, int mediaType, List<LocalMedia> images, int position) {
        // mediaType serves as the maximum selection count and selects mode 1 when it equals 1,
        // otherwise mode 2; position is passed as the request code, and images are preselected.
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(mediaType)
                .minSelectNum(1)
                .imageSpanCount(3)
                .imageFormat(".png")
                .imageEngine(PictureNameGenerator.getInstance())
                .selectionMode(mediaType == 1 ? 1 : 2)
                .isPreviewImage(true)
                .isCamera(true)
                .isPreviewVideo(true)
                .isGif(false)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .compressSavePath(getPictureDir())
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .isPreviewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isEnableCrop(true)
                .selectionData(images)
                .forResult(position);
    }
}
