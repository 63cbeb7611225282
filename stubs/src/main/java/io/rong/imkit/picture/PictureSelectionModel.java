// Replaces RongCloud IMKit's PictureSelectionModel: the media picker's options, then starts PictureSelectorActivity for a result.
package io.rong.imkit.picture;

import android.content.Intent;

import io.rong.imkit.picture.engine.ImageEngine;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        intent = new Intent(selector.fragment.requireContext(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, chooseMode);
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelectorActivity.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    /**
     * 视频最长时长，秒
     */
    public PictureSelectionModel videoDurationLimit(int seconds) {
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_LIMIT, seconds);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN_COUNT, spanCount);
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        intent.putExtra(PictureSelectorActivity.EXTRA_GIF, isGif);
        return this;
    }

    public void forResult(int requestCode) {
        selector.fragment.startActivityForResult(intent, requestCode);
    }
}
