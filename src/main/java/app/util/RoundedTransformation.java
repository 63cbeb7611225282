/*
 * Glide transformation that draws the bitmap into a bitmap of the same size with rounded corners.
 * The constructor converts dp to pixels and stores the result both in the instance and in the
 * static radius. The two-argument roundCrop reads that static value, so it uses the radius of the
 * most recently built instance, or 50 before any instance exists.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedTransformation extends BitmapTransformation {

    public static float radius = 50;

    private final float mRadius;

    public RoundedTransformation(final Context context, final int dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display density; for example, 8 dp at density 2.0 gives 16 px, with no
        // rounding.
        radius = scale * dp;
        mRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's dimensions.
        return roundCrop(pool, toTransform, mRadius);
    }

    public static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        return roundCrop(pool, source, radius);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source, float radius) {
        if (source == null)
            return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Putting the radius in the key keeps cached results for different radii apart.
        messageDigest.update((getClass().getName() + mRadius).getBytes(CHARSET));
    }
}
