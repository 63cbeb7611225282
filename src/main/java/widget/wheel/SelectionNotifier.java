/*
 * Runnable that passes the wheel's selected position and item to its listener. It skips negative
 * positions and any position equal to the last one reported.
 */
package widget.wheel;

import com.callezo.framework.widget.WheelView;

public final class SelectionNotifier implements Runnable {
    public final WheelView wheel;
    /**
     * Starting at -1 means the first non-negative selection is always reported.
     */
    public int lastPosition = -1;

    public SelectionNotifier(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void run() {
        if (this.wheel.getSelectedPosition() >= 0) {
            if (this.wheel.getSelectedPosition() == this.lastPosition) {
                return;
            }

            this.lastPosition = this.wheel.getSelectedPosition();
            this.wheel.onIndexChangedListener.onChanged(this.wheel.getSelectedPosition(), this.wheel.getSelectedItem());
        }

    }
}
