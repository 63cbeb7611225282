/*
 * Sends a tab refresh to every TabListener registered in LearnEventBus; with none registered it
 * does nothing.
 */
package app.util.event;

/**
 * 订单列表各标签页之间的刷新通知
 */
public final class OrderEvents {

    public interface TabListener {
        void onTabSelected(int tabType);
    }

    /**
     * 通知登记的订单列表：tabType 对应的页需要刷新
     */
    public static void refreshTab(int tabType) {
        for (TabListener listener : LearnEventBus.getListeners(TabListener.class)) {
            listener.onTabSelected(tabType);
        }
    }
}
