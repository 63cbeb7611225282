// Replaces RongCloud IMKit's picture ImageEngine: loads an image path or URL into a view.
package io.rong.imkit.picture.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
