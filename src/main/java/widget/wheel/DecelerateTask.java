/*
 * Timer task that moves the wheel by a shrinking step on each tick until a set distance is used
 * up, then cancels the timer and tells the wheel's handler the item is selected.
 */
package widget.wheel;

import com.callezo.framework.widget.WheelView;

import java.util.TimerTask;

/**
 * 自动滚动任务
 */
public final class DecelerateTask extends TimerTask {
    public final WheelView wheel;
    public int initialVelocity;
    /**
     * Integer.MAX_VALUE marks "not started"; the first run copies initialVelocity in.
     */
    public int remaining = Integer.MAX_VALUE;
    public int step = 0;

    public DecelerateTask(WheelView wheel, int initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.initialVelocity;
        }
        // Step is 10% of what remains, truncated, but at least one unit in the direction of
        // travel: 25 gives 2, 5 gives 1, -5 gives -1.
        this.step = (int) (remaining * 0.1F);
        if (this.step == 0) {
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        if (Math.abs(this.remaining) <= 0) {
            this.wheel.cancelFuture();
            this.wheel.handler.sendEmptyMessage(3000);
        } else {
            // Message 1000 redraws; 3000 reports the selected item.
            this.wheel.totalScrollY += step;
            this.wheel.handler.sendEmptyMessage(1000);
            this.remaining -= step;
        }

    }
}
