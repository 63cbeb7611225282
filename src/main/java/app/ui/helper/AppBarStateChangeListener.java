/*
 * Turns AppBarLayout offsets into three states. An offset of 0 is expanded, an absolute offset at
 * or past the total scroll range is collapsed, and anything in between is idle. onOffsetUpdated
 * runs on every offset, but the state callbacks run only when the state changes.
 */
package app.ui.helper;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 折叠标题栏的状态监听：展开、折叠、中间三种状态，状态变化时回调一次
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that falls in between fires nothing, while a first offset
     * of 0 fires EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        onOffsetUpdated(appBarLayout, offset);
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                // 从展开或折叠开始滑动
                onOffsetChangeStarted(appBarLayout);
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onOffsetChangeStarted(AppBarLayout appBarLayout);

    /**
     * 每次偏移都会回调，需要随偏移渐变的页面覆盖它
     */
    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
