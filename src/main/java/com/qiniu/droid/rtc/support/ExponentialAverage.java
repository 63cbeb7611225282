/*
 * Keeps an exponentially weighted average of float samples, with -1 marking that no sample has
 * arrived yet, so the first update adopts its sample directly; setAlpha returns to that state, and
 * each update records the current time.
 */
package com.qiniu.droid.rtc.support;

public class ExponentialAverage {
    public final float maxValue = -1.0f;
    public long timestamp;
    public double alpha;
    public double value;

    public ExponentialAverage(float alpha) {
        setAlpha(alpha);
    }

    public void setAlpha(float a) {
        alpha = a;
        value = -1.0f;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double update(float exponent, float sample) {
        if (value == -1.0f) {
            value = sample;
        } else {
            if (exponent == 1.0f) {
                value = alpha * value + (1.0f - alpha) * sample;
            } else {
                // Example: alpha 0.5, exponent 2, value 10 and sample 20 give a = 0.25, so the new
                // value is 0.25*10 + 0.75*20 = 17.5.
                double a = Math.pow(alpha, exponent);
                value = a * value + (1.0f - a) * sample;
            }
        }

        if (maxValue != -1.0f && value > maxValue) {
            value = maxValue;
        }

        timestamp = System.currentTimeMillis();
        return value;
    }

    public double getValue() {
        return value;
    }
}
