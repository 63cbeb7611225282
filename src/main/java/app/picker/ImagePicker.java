/*
 * Opens the PictureSelector image gallery, with images loaded through PictureNameGenerator and at
 * most maxCount selections. start delivers the chosen media to a callback held by the instance.
 * open is static and delivers through the activity's result instead.
 */
package app.picker;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import app.picture.PictureNameGenerator;

/**
 * 从相册选图：start 的结果交给 OnResultCallback；open 的结果按 PictureConfig.CHOOSE_REQUEST 回到 onActivityResult
 */
public class ImagePicker {

    public interface OnResultCallback {
        void onResult(List<LocalMedia> result);
    }

    /**
     * Read when the gallery returns, not when start is called, so a callback set after start still
     * receives that result; a null callback drops it.
     */
    private OnResultCallback callback;

    public void start(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureNameGenerator.getInstance())
                .maxSelectNum(maxCount)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    // Cancelling does nothing, so the callback only ever hears of completed
                    // selections.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * selectionData pre-marks the given media, so the gallery opens with them already checked.
     */
    public static void open(Activity activity, int maxCount, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureNameGenerator.getInstance())
                .maxSelectNum(maxCount)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
