/*
 * Decimal rounding and two-decimal text formatting for doubles.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    public static final Double TEN_THOUSAND = 1e4;
    public static final Double MILLION = 1e6;
    public static final Double HUNDRED_MILLION = 1e8;

    /**
     * 四舍五入
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @param en    是否四舍五入
     * @return 四舍五入后的结果
     */
    public static Double round(double v, int scale, boolean en) {
        // valueOf works from the double's shortest decimal text rather than its inexact binary
        // value, so round(2.345, 2, true) gives 2.35 by HALF_UP, and with false it gives 2.34 by
        // DOWN.
        BigDecimal bigDecimal = BigDecimal.valueOf(v);
        if (en)
            return bigDecimal.setScale(scale, RoundingMode.HALF_UP).doubleValue();
        else
            return bigDecimal.setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double num) {
        String strNum = String.valueOf(num);
        if (strNum.indexOf(".") < 0) {
            strNum = strNum + ".00";
        } else {
            // A single decimal is padded to two, so 3.0 gives 3.00; longer fractions such as 1.234
            // are returned unchanged.
            int digits = strNum.substring(strNum.indexOf(".") + 1).length();
            if (digits < 2) {
                strNum = strNum + "0";
            }
            return strNum;
        }
        return strNum;
    }
}
