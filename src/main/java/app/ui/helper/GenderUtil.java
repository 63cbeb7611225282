/*
 * Converts between gender codes and labels. Any unknown label becomes 0, so a round trip of code 3
 * gives 0; only 1 and 2 survive it.
 */
package app.ui.helper;

/**
 * 性别编码：1 男，2 女，其他为未设置
 */
public final class GenderUtil {

    public static String getGenderText(int code) {
        if (code == 1) {
            return "男";
        } else if (code == 2) {
            return "女";
        }
        return "未设置";
    }

    public static int getGenderCode(String text) {
        if ("男".equals(text)) {
            return 1;
        } else if ("女".equals(text)) {
            return 2;
        }
        return 0;
    }
}
