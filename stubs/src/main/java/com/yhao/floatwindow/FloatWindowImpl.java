// Replaces FloatWindow's window: an overlay window added to the WindowManager while the resumed activity passes the filter.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

class FloatWindowImpl extends IFloatWindow implements Application.ActivityLifecycleCallbacks {

    private final FloatWindow.B b;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final int screenWidth;
    private final int screenHeight;
    private boolean wanted;
    private boolean added;
    private boolean filtered;
    private int resumed;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    FloatWindowImpl(FloatWindow.B b) {
        this.b = b;
        windowManager = (WindowManager) b.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics metrics = b.context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The window is always an application overlay, so addView needs the draw-over-other-apps
        // permission and Android 8 or later; FloatWindow instead asks for that permission or falls
        // back to another window type.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.widthRatio > 0 ? size(b.widthType, b.widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = b.heightRatio > 0 ? size(b.heightType, b.heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = size(b.xType, b.xRatio);
        params.y = size(b.yType, b.yRatio);
        if (b.moveType >= 2) {
            b.view.setOnTouchListener((v, event) -> onTouch(event));
        }
        ((Application) b.context).registerActivityLifecycleCallbacks(this);
    }

    private int size(int screenType, float ratio) {
        return (int) ((screenType == 0 ? screenWidth : screenHeight) * ratio);
    }

    @Override
    public void show() {
        wanted = true;
        update();
    }

    @Override
    public boolean isShowing() {
        return added;
    }

    void dismiss() {
        wanted = false;
        update();
        ((Application) b.context).unregisterActivityLifecycleCallbacks(this);
    }

    /** On screen while wanted, and the resumed activity passes the filter or (desktop show) the app is in the background. */
    private void update() {
        boolean visible = wanted && !filtered && (resumed > 0 || b.desktopShow);
        if (visible && !added) {
            windowManager.addView(b.view, params);
            added = true;
        } else if (!visible && added) {
            windowManager.removeView(b.view);
            added = false;
        }
    }

    private boolean passes(Activity activity) {
        boolean show = b.showOn.isEmpty();
        for (Class<?> c : b.showOn) {
            show |= c.isInstance(activity);
        }
        for (Class<?> c : b.hideOn) {
            show &= !c.isInstance(activity);
        }
        return show;
    }

    private boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(b.context).getScaledTouchSlop();
                dragging |= Math.abs(dx) > slop || Math.abs(dy) > slop;
                if (dragging && added) {
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(b.view, params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    b.view.performClick();
                } else if (b.moveType == 3 && added) {
                    int width = b.view.getWidth();
                    int endX = params.x + width / 2 < screenWidth / 2 ? 0 : screenWidth - width;
                    ValueAnimator animator = ValueAnimator.ofInt(params.x, endX);
                    animator.addUpdateListener(a -> {
                        params.x = (int) a.getAnimatedValue();
                        if (added) {
                            windowManager.updateViewLayout(b.view, params);
                        }
                    });
                    animator.setDuration(b.duration);
                    if (b.interpolator != null) {
                        animator.setInterpolator(b.interpolator);
                    }
                    animator.start();
                }
                break;
        }
        return true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        filtered = !passes(activity);
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = Math.max(0, resumed - 1);
        update();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
