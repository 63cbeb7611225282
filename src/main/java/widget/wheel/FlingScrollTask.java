/*
 * Animates a fling on a timer. Each run moves the wheel by the distance the current velocity
 * covers in 10 ms, then cuts the speed by 20 toward zero. The speed starts capped at 2000 either
 * way. Once it is within 20 of zero, the timer is cancelled and message 2000 asks the wheel to
 * settle.
 */
package widget.wheel;

import com.callezo.framework.widget.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public final WheelView wheel;
    public final float velocity;
    public float currentVelocity;

    public FlingScrollTask(WheelView wheel, float velocity) {
        this.wheel = wheel;
        this.velocity = velocity;
        // A sentinel meaning the first run has not happened yet; run replaces it with the capped
        // starting velocity.
        this.currentVelocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == 2.14748365E9F) {
            if (Math.abs(this.velocity) > 2000.0F) {
                if (this.velocity > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocity;
            }
        }

        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.wheel.cancelFuture();
            this.wheel.handler.sendEmptyMessage(2000);
        } else {
            // Pixels for one 10 ms tick: a velocity of 1500 gives 15, truncated toward zero.
            int dy = (int) ((10.0F * this.currentVelocity) / 1000.0F);
            this.wheel.totalScrollY -= dy;
            if (!this.wheel.isLoop) {
                float lineHeight = this.wheel.itemHeight;
                // The lower bound keeps item 0 at the first slot; initPosition 3 with itemHeight
                // 40 gives -120.
                if (this.wheel.totalScrollY <= (int) (-(float) this.wheel.initPosition * lineHeight)) {
                    // Pinning sets the speed to 40 either way, which drops to 20 and ends the
                    // fling on the next run.
                    this.currentVelocity = 40.0F;
                    this.wheel.totalScrollY = (int) (-(float) this.wheel.initPosition * lineHeight);
                } else if (this.wheel.totalScrollY >= (int) ((float) (this.wheel.items.size() - 1 - this.wheel.initPosition) * lineHeight)) {
                    this.wheel.totalScrollY = (int) ((float) (this.wheel.items.size() - 1 - this.wheel.initPosition) * lineHeight);
                    this.currentVelocity = -40.0F;
                }
            }

            // Friction: at 20 per tick, a speed of 2000 takes 99 ticks to reach 20.
            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += 20.0F;
            } else {
                this.currentVelocity -= 20.0F;
            }

            this.wheel.handler.sendEmptyMessage(1000);
        }
    }
}
