/*
 * Supplies the picture selector's image engine, loading gallery images with Glide through one
 * shared instance. Each method starts its own Glide request tied to the given context. Only the
 * preview method also drives the selector's loading callback, and it picks its target view when
 * the bitmap arrives.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器的图片加载引擎，用 Glide 加载相册中的图片
 */
public class PictureNameGenerator implements ImageEngine {

    /**
     * Holds no state, so every caller can share this one instance.
     */
    private static final PictureNameGenerator INSTANCE = new PictureNameGenerator();

    public static PictureNameGenerator getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The preview shows a long image in longImageView and hides imageView: the picture goes to the shown one.
        callback.onShowLoading();
        // Loads as a bitmap so the same result can go to either the subsampling view or the plain
        // image view.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onHideLoading();
                // Visibility is read when the bitmap arrives, not when the request starts.
                if (longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Failure only hides the loader and sets nothing on either view.
                callback.onHideLoading();
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Loaded as a bitmap, so an animated file shows as a still cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
