/*
 * Turns the scroll tasks' message codes into wheel actions: 1000 redraws, 2000 starts a fling-type
 * smooth scroll, and 3000 reports the selected item. Any other code is ignored.
 */
package widget.wheel;

import android.os.Handler;
import android.os.Message;

import com.callezo.framework.widget.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheel;

    public WheelHandler(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                this.wheel.invalidate();
                break;
            case 2000:
                this.wheel.smoothScroll(WheelView.ActionType.FLING);
                break;
            case 3000:
                this.wheel.onItemSelected();
        }

    }
}
