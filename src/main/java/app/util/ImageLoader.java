/*
 * Image loading helpers built on Glide. The URL-based methods pass the address through fixUrl
 * first. Every method caches both source and transformed images on disk, except loadResourceImage,
 * which keeps Glide's defaults. The variants differ in placeholder handling, shape transforms and
 * fixed decode sizes.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renlavex.framework.R;

/**
 * 图片加载工具，使用 Glide 库
 */
public class ImageLoader {

    /**
     * 修复 http 图片url 中的反斜杠
     */
    public static String fixUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http://") && url.contains("\\")) {
            return "http://" + url.substring(7).replaceAll("\\\\", "/");
        }
        return url;
    }

    public static void loadImageWithPlaceholder(Context ctx, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // The same default drawable serves as both the placeholder and the error image.
        options.placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        url = fixUrl(url);
        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 加载本地资源图片
     */
    public static void loadResourceImage(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static void loadImage(ImageView iv, String url) {
        // A holder of 0 means that neither a placeholder nor an error drawable is set on the
        // request, because of the > 0 checks below.
        loadImageWithHolder(iv, url, 0);
    }

    public static void loadImageWithHolder(ImageView iv, String url, int placeholder) {
        loadImageWithErrorHolder(iv, url,placeholder, placeholder);
    }

    public static void loadImageWithErrorHolder(ImageView iv, String url, int placeholder,int errorHolder) {
        // An empty url makes no request; errorHolder is set on the view directly.
        if (ListUtils.isEmpty(url)) {
            iv.setImageResource(errorHolder);
        } else {
            RequestOptions options = new RequestOptions();
            if (placeholder > 0) {
                options.placeholder(placeholder);
            }
            if (errorHolder > 0) {
                options.error(errorHolder);
            }
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            url = fixUrl(url);
            // asBitmap decodes a still bitmap, so an animated GIF shows only a single frame.
            Glide.with(iv.getContext()).asBitmap().apply(options).load(url).into(iv);
        }
    }

    public static void loadResourceWithCache(Context mContext, int resourceId, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(resourceId).apply(options).into(iv);
    }

    /**
     * 加载圆形头像
     */
    public static void loadAvatar(ImageView iv, String url) {
        loadAvatar(iv, url, R.drawable.morentouxiang);
    }

    public static void loadAvatar(ImageView iv, String url, int placeholder) {
        // circleCropTransform crops the image to a circle, and placeholder doubles as the error
        // image.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(iv.getContext()).load(fixUrl(url)).apply(options).into(iv);
    }

    /**
     * 加载圆角图片，radius 单位 dp
     */
    public static void loadRoundImage(Context ctx, String url, ImageView iv, int radius) {
        // CenterCrop runs first, so the corners are rounded on the image that is already cropped
        // to the target size; radius is in dp, and RoundedTransformation converts it to pixels.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedTransformation(ctx, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ctx).load(fixUrl(url)).apply(options).into(iv);
    }

    /**
     * 按指定宽高加载图片
     */
    public static void loadImageWithSize(ImageView iv, int width, int height, String url) {
        // override fixes the decoded size at width by height pixels, whatever the view's own size
        // is.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(iv.getContext()).load(fixUrl(url)).apply(options).into(iv);
    }
}
