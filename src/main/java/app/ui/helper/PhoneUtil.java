/*
 * Accepts only 11 digits: a 1, then 3–9, then nine more digits; null or empty is rejected.
 */
package app.ui.helper;

import android.text.TextUtils;

/**
 * 手机号校验：中国大陆 11 位手机号
 */
public final class PhoneUtil {

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
