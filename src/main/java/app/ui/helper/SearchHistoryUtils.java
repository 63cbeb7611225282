package app.ui.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史，按类型分别存在 SharedPreferences 中，最新的在前，重复的移到最前
 */
public final class SearchHistoryUtils {

    public enum HistoryType {
        recruit
    }

    private static final String SEPARATOR = "\u0001";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("search_history", 0);
    }

    public static List<String> getHistory(HistoryType type) {
        String saved = prefs().getString(type.name(), "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(SEPARATOR)));
    }

    public static void addHistory(HistoryType type, String keyword) {
        List<String> history = getHistory(type);
        history.remove(keyword);
        history.add(0, keyword);
        prefs().edit().putString(type.name(), TextUtils.join(SEPARATOR, history)).apply();
    }

    public static void clearHistory(HistoryType type) {
        prefs().edit().remove(type.name()).apply();
    }
}
