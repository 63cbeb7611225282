/*
 * Keeps listeners in one static map keyed by their interface class, guarded by the class lock that
 * all three methods share.
 */
package app.util.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按监听接口登记的简单事件分发：页面创建时 register，销毁时 unregister
 */
public final class LearnEventBus {

    private static final Map<Class<?>, List<Object>> LISTENERS = new HashMap<>();

    public static synchronized <L> void register(Class<L> type, L listener) {
        List<Object> list = LISTENERS.get(type);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(type, list);
        }
        // Registering the same listener twice, as judged by equals, keeps one entry, so it is
        // called only once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static synchronized <L> void unregister(Class<L> type, L listener) {
        List<Object> list = LISTENERS.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * 当前登记的某类监听（副本，分发时可安全注销）
     */
    public static synchronized <L> List<L> getListeners(Class<L> type) {
        // Builds a new list on each call and casts every entry to the requested type; a type with
        // no registrations gives an empty list.
        List<L> result = new ArrayList<>();
        List<Object> list = LISTENERS.get(type);
        if (list != null) {
            for (Object listener : list) {
                result.add(type.cast(listener));
            }
        }
        return result;
    }
}
