// Stand-in for UMeng share's UMImage: an image to share, from a resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final Context context;
    public final int resId;

    /**
     * Takes only a resource id; UMeng's UMImage can also be made from files, URLs and bitmaps.
     */
    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
