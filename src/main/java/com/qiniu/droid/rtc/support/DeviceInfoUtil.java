/*
 * Stateless Android helpers that read display size, GL ES version, package metadata, permissions
 * and Build fields, do truncating decimal division, and decode, measure and scale bitmaps. Each
 * method works only from its arguments, the given Context or Build, so calls can come in any
 * order. getDeviceName passes the manufacturer or brand through filterBrand, joins it to the model
 * and cleans the result with removeNonPrintable. The sampled decoders first do a bounds-only
 * decode, pass the measured size to calcInSampleSize, and then decode again with that sample size.
 */
package com.qiniu.droid.rtc.support;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.Resolver;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.Random;

public final class DeviceInfoUtil {

    /**
     * Only a strictly wider screen counts as landscape, so a square display returns false.
     */
    public static boolean isLandscape(Context context) {
        Point point = getScreenSize(context);
        return (point.x > point.y);
    }

    /**
     * Fills a new Point from the default display of the window service, with x as the width and y
     * as the height, which is what isLandscape compares.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getGlesMajorVersion(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor version in its
        // lower 16 bits, and parseGlVersion keeps only the major part.
        if (info.reqGlEsVersion != ConfigurationInfo.GL_ES_VERSION_UNDEFINED) {
            return parseGlVersion(info.reqGlEsVersion);
        }
        return 1;  // Lack of property means OpenGL ES version 1
    }

    /**
     * Looks up the context's own package through PackageManager and returns an empty string if the
     * lookup throws NameNotFoundException.
     */
    public static String getPackageName(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Uses the same lookup as getPackageName but returns versionName, with an empty string on
     * NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Reads a boolean flag from a private SharedPreferences file, and a missing file or key yields
     * false.
     */
    public static boolean isTestingEnv(Context context) {
        return context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE).getBoolean("QNRTCTestingEnvEnabled", false);
    }

    /**
     * Throws AssertionError directly, so the check still runs when Java assert statements are
     * disabled.
     */
    public static void checkTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    /**
     * Example: 0x00030001 masked with 0xffff0000 gives 0x00030000, and shifting it right by 16
     * bits yields major version 3.
     */
    private static int parseGlVersion(int version) {
        return (version & 0xffff0000) >> 16;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static long randomPositiveLong() {
        Random random = new Random();
        return Math.abs(random.nextLong());
    }

    // Builds a DNS manager backed by two public DNS resolvers.
    public static DnsManager createDnsResolver() {
        Resolver aliDns = null;
        try {
            aliDns = new Resolver(InetAddress.getByName("223.5.5.5"), 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
        DnspodFree dnsPod = new DnspodFree("119.29.29.29", 3);
        return new DnsManager(NetworkInfo.normal, new IResolver[]{aliDns, dnsPod});
    }

    /**
     * A null context yields false; otherwise the permission is checked for this process's own pid
     * and uid.
     */
    public static boolean hasPermission(Context ctx, String requiredPermission) {
        return ctx != null
                && ctx.checkPermission(requiredPermission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Decodes with Base64.DEFAULT and builds the String in the platform default charset. Malformed
     * input makes Base64.decode throw IllegalArgumentException, which becomes a null return.
     */
    public static String base64Decode(String b64in) {
        try {
            return new String(Base64.decode(b64in.getBytes(), Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Keeps only printable ASCII, codes 32 through 126, so tabs, newlines and every non-ASCII
     * character are dropped; for example, a tab between a and b disappears, giving ab.
     */
    public static String removeNonPrintable(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, len = s.length(); i < len; i++) {
            char c = s.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Joins the current time in milliseconds with a random number from 0 to 998, with no padding
     * or separator, so the length varies; for example, 1234 ms and 7 give "12347".
     */
    public static String generateRequestId() {
        Random random = new Random();
        long elapsedTime = System.currentTimeMillis();
        return "" + elapsedTime + random.nextInt(999);
    }

    /**
     * Returns null when the lowercased brand starts with one of the listed prefixes, or when the
     * lowercased model already contains it, so getDeviceName does not repeat the brand. An empty
     * brand always returns null because every string contains the empty string. Example: brand Foo
     * with model "FOO X1" gives null, while brand Foo with model X1 keeps Foo.
     */
    private static String filterBrand(String brand, String model) {
        String lowerBrand = brand.toLowerCase(Locale.ENGLISH);
        // Filter out brands that looks "bad"
        if (lowerBrand.startsWith("unknown")
                || lowerBrand.startsWith("alps")
                || lowerBrand.startsWith("android")
                || lowerBrand.startsWith("sprd")
                || lowerBrand.startsWith("spreadtrum")
                || lowerBrand.startsWith("rockchip")
                || lowerBrand.startsWith("wondermedia")
                || lowerBrand.startsWith("mtk")
                || lowerBrand.startsWith("mt65")
                || lowerBrand.startsWith("nvidia")
                || lowerBrand.startsWith("brcm")
                || lowerBrand.startsWith("marvell")
                || model.toLowerCase(Locale.ENGLISH).contains(lowerBrand)) {
            return null;
        }
        return brand;
    }

    // 图片按给定宽高缩放（宽或高为 0 时保持原尺寸）
    public static Bitmap getScaledBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap from a failed decode in the overloads below passes straight through, as
        // does any non-positive size; the last argument turns on filtering while scaling.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes the whole resource before scaling it, so peak memory includes the unscaled bitmap.
     */
    public static Bitmap getScaledBitmap(Resources resources, int resId, int width, int height) {
        return getScaledBitmap(BitmapFactory.decodeResource(resources, resId), width, height);
    }

    public static Bitmap getScaledBitmap(String filePath, int width, int height) {
        return getScaledBitmap(BitmapFactory.decodeFile(filePath), width, height);
    }

    /**
     * With inJustDecodeBounds set, no pixels are allocated and decodeResource returns null, but
     * outWidth and outHeight are still filled in; both are -1 when decoding fails.
     */
    public static Point getImageSize(Resources resources, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * File version of the same bounds-only read, where a missing or unreadable path gives -1 for
     * both sizes.
     */
    public static Point getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * Example: manufacturer Foo and model "Bar 2" give "Foo_Bar_2"; if both manufacturer and brand
     * are filtered out, the result is the model alone, "Bar_2".
     */
    public static String getDeviceName() {
        String model = Build.MODEL.trim();
        String brand = Build.MANUFACTURER.trim();

        brand = filterBrand(brand, model);

        // TextUtils.isEmpty covers both a null from filterBrand and an empty manufacturer, and in
        // either case Build.BRAND gets the same filtering.
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND.trim();
            brand = filterBrand(brand, model);
        }

        // The trailing space separates brand from model and later becomes the underscore.
        if (brand == null) {
            brand =  "";
        } else {
            brand += " ";
        }

        String displayName = brand + model;
        displayName = removeNonPrintable(displayName);
        return displayName.replace(" ", "_");
    }

    /**
     * Joins the release name, SDK level and hardware name, and removeNonPrintable then strips any
     * characters outside printable ASCII that the Build fields may carry.
     */
    public static String getSystemInfo() {
        String info = "os version:"
                + Build.VERSION.RELEASE
                + ", "
                + "Android SDK_INT:"
                + Build.VERSION.SDK_INT
                + ", "
                + "SoC Hardware:"
                + Build.HARDWARE
                ;
        info = removeNonPrintable(info.trim());
        return info;
    }

    /**
     * Both doubles go through Double.toString, so BigDecimal sees their shortest decimal form
     * rather than the exact binary value. ROUND_DOWN truncates toward zero: 10/3 at scale 2 gives
     * 3.33 and -10/3 gives -3.33. A zero divisor throws ArithmeticException inside the try, so the
     * result is 0.
     */
    public static double safeDivide(double dividend, double divisor, int scale) {
        // A NaN or infinite argument makes this constructor throw NumberFormatException before the
        // try begins, so that exception reaches the caller.
        BigDecimal s1 = new BigDecimal(Double.toString(dividend));
        BigDecimal s2 = new BigDecimal(Double.toString(divisor));

        try {
            double result = s1.divide(s2, scale, BigDecimal.ROUND_DOWN).doubleValue();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Divides along the dimension that limits the fit: a source that is wider in aspect than the
     * target uses widths, otherwise heights. Example: 4000x3000 into 800x800 gives a ratio of
     * 1.33, which is greater than 1, so the result is 4000/800 = 5. Integer division floors, and a
     * source smaller than the target gives 0, which BitmapFactory treats like 1. Desired sizes
     * must be non-zero; the decoders below only call it with positive ones.
     */
    public static int calcInSampleSize(int originWidth, int originHeight, int desiredWidth, int desiredHeight) {
        float rRaw = (float) originWidth / originHeight;
        float rDesired = (float) desiredWidth / desiredHeight;
        int inSampleSize;
        if (rRaw > rDesired) {
            inSampleSize = originWidth / desiredWidth;
        } else {
            inSampleSize = originHeight / desiredHeight;
        }
        return inSampleSize;
    }

    public static Point getResourceSize(Resources r, int resId) {
        //get info
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(r, resId, options);
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * When either desired size is not positive, options stays null and the resource is decoded at
     * full size.
     */
    public static Bitmap decodeResourceSampled(Resources r, int resId, int desiredWidth, int desiredHeight) {
        BitmapFactory.Options options = null;

        if (desiredWidth > 0 && desiredHeight > 0) {
            //get info
            options =new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass only measures the image: outWidth and outHeight are filled without
            // allocating pixels.
            BitmapFactory.decodeResource(r, resId, options);

            //calculate inSampleSize with scale bitmap
            options.inScaled = true;
            // Turning off bounds-only mode and setting the sample size reuse the same options
            // object for the real decode, and inScaled lets the resource's density scaling apply
            // on top of sampling.
            options.inJustDecodeBounds = false;
            options.inSampleSize = calcInSampleSize(options.outWidth, options.outHeight, desiredWidth, desiredHeight);
        }

        return BitmapFactory.decodeResource(r, resId, options);
    }

    /**
     * File version of decodeResourceSampled, where a failed decode returns null.
     */
    public static Bitmap decodeFileSampled(String filePath, int desiredWidth, int desiredHeight) {
        BitmapFactory.Options options = null;

        if (desiredWidth > 0 && desiredHeight > 0) {
            //get info
            options =new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            //calculate inSampleSize with scale bitmap
            options.inJustDecodeBounds = false;
            options.inScaled = true;
            options.inSampleSize = calcInSampleSize(options.outWidth, options.outHeight, desiredWidth, desiredHeight);
        }

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Unlike getScaledBitmap it has no null check, so src must be non-null whenever both sizes are
     * positive.
     */
    public static Bitmap scaleBitmap(Bitmap src, int desiredWidth, int desiredHeight) {
        if (desiredWidth > 0 && desiredHeight > 0) {
            return Bitmap.createScaledBitmap(src, desiredWidth, desiredHeight, true);
        } else {
            return src;
        }
    }

    /**
     * Allocates four bytes per pixel in a little-endian direct buffer. Pixels are copied only for
     * ARGB_8888, so any other config returns the buffer zero-filled.
     */
    public static ByteBuffer bitmapToBuffer(Bitmap src) {
        int bytes = src.getWidth() * src.getHeight();
        ByteBuffer imgBuffer = ByteBuffer.allocateDirect(bytes * 4);
        imgBuffer.order(ByteOrder.LITTLE_ENDIAN);

        if (src.getConfig() == Bitmap.Config.ARGB_8888) {
            // The copy leaves the position after the last pixel, so it is rewound to 0 so that
            // readers start at the first pixel.
            src.copyPixelsToBuffer(imgBuffer);
            ((Buffer) imgBuffer).position(0);
        }

        return imgBuffer;
    }
}
