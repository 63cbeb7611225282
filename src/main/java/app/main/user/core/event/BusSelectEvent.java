/*
 * Immutable pair of a playlist type and an index, fixed in the constructor and read through the
 * getters.
 */
package app.main.user.core.event;

/**
 * 财税早班车正在播放的条目：播放列表类型与下标
 */
public class BusSelectEvent {

    private final int type;
    private final int index;

    public BusSelectEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
