package app.sidebar.widget;

/**
 * 字母索引栏的选中回调：position 为字母下标，str 为选中的字母
 */
public interface OnStrSelectCallBack {
    void onStrSelect(int position, String str);
}
