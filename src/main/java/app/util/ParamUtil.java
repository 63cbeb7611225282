/*
 * Adds request parameters only when they carry a value: null or empty strings and zero integers
 * are left out, so a zero can never be sent.
 */
package app.util;

import android.text.TextUtils;

import com.callezo.framework.api.Params;

public class ParamUtil {
    public static void addIfNotEmpty(Params param, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            param.add(key, String.valueOf(value));
        }
    }

    public static void addIfNotZero(Params param, String key, int value) {
        if (value != 0) {
            param.add(key, String.valueOf(value));
        }
    }
}
