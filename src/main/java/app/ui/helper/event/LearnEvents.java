/*
 * Callback a learning-record list implements to be told which tab to refresh.
 */
package app.ui.helper.event;

/**
 * 学习记录列表的刷新通知
 */
public final class LearnEvents {

    public interface LearnListener {
        void onRefreshTab(int tabPosition);
    }
}
