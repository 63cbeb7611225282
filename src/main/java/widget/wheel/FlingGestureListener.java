/*
 * Passes only the vertical fling velocity from a gesture detector to the wheel's scrollBy.
 */
package widget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.callezo.framework.widget.WheelView;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheel;

    public FlingGestureListener(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheel.scrollBy(velocityY);
        // Returning true marks the fling as consumed.
        return true;
    }
}
