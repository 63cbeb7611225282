/*
 * Null-safe emptiness checks plus dp and sp to pixel conversions; dp2px hands off to
 * TimeUtil.dpToPx.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * 列表、字符串判空及尺寸换算
 */
public final class ListUtils {

    public static <E> boolean isEmpty(List<E> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static int dp2px(Context context, float dpValue) {
        return TimeUtil.dpToPx(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel: 14sp at scaledDensity 2.75 is 38.5, and adding 0.5 before
        // truncation gives 39.
        return (int) (spValue * fontScale + 0.5f);
    }
}
