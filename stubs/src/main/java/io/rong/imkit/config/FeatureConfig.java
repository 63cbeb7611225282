// Replaces RongCloud IMKit's FeatureConfig: the image engine the kit loads pictures with.
package io.rong.imkit.config;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.picture.engine.ImageEngine;

public class FeatureConfig {
    private final ImageEngine kitImageEngine = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public ImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
