/*
 * Converts dp to pixels and measures the screen. Width and height come from the display metrics
 * and are stored in CacheHelper for later calls. The navigation bar and status bar heights are
 * read through reflection, which prints any exception and falls back to a default.
 */
package app.ui.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.CacheHelper;

public final class ScreenUtils {

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system resources' density rather than a given context's. Adding 0.5 before the
        // cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5, which gives
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }
    public static int getNavBarHeight(Context context){
        // 获取屏幕的显示高度，再通过反射获取屏幕的真实高度
        int displayHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class clazz = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = clazz.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            // realHeight is set only when the reflective call succeeds.
            realHeight = metrics.heightPixels; //矫正后的height
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断是否有虚拟键盘
        return displayHeight == realHeight ? 0 : (realHeight-displayHeight);
    }
    public static int getScreenWidth(Context context){
        // A missing or 0 cached value triggers a fresh read. A non-zero width is stored under
        // "screenW" and returned from the cache after that, without re-reading the metrics.
        Integer screenWidth = CacheHelper.getCached("screenW");
        if(screenWidth != null && screenWidth != 0){
            return screenWidth;
        }
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        CacheHelper.putCache("screenW",screenWidth);
        return screenWidth;
    }
    public static int getScreenHeight(Context context){
        // Uses the same caching as the width, under the key "screenH".
        Integer screenHeight = CacheHelper.getCached("screenH");
        if(screenHeight != null && screenHeight != 0){
            return screenHeight;
        }
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        CacheHelper.putCache("screenH",screenHeight);
        return screenHeight;
    }
    public static int getStatusBarHeight(Context context){
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = -1;//单位px
        try {
            // Looks up the framework's internal status_bar_height dimension id through reflection,
            // then resolves it to pixels with this context's resources.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The result stays -1 when any step of the lookup throws.
        return statusBarHeight;
    }

}
