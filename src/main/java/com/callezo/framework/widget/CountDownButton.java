/*
 * Text button for a 60 second countdown that disables itself, shows the remaining seconds, and
 * restores its first label and enabled state when time runs out. A CountDownTimer drives the ticks
 * on the main thread, and detaching from the window cancels it.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：开始后 60 秒倒计时，期间不可点击，结束后恢复原文字
 */
public class CountDownButton extends AppCompatTextView {
    /**
     * Countdown length in seconds; the timer runs for SECONDS * 1000 ms with one tick per second.
     */
    private static final int SECONDS = 60;
    private CountDownTimer timer;
    private CharSequence originalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // A restart cancels the running timer but keeps the saved label, so a countdown text like
        // "42s" is never stored as the label to restore.
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up, so 59,950 ms shows "60s" and 400 ms shows
                // "1s", never "0s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the timer lets the next startCountdown save the label again.
                timer = null;
                setText(originalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels so onTick and onFinish cannot run on a detached view; the text and disabled
        // state are left as they were.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
