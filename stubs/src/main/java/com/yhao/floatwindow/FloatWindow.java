// Replaces FloatWindow (yhaolpz): a view floating over the app's screens, shown only on the activities its filter lets through, dragged and slid to an edge.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloatWindow {

    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = windows.remove(tag);
        if (window != null) {
            ((FloatWindowImpl) window).dismiss();
        }
    }

    public static class B {
        final Context context;
        View view;
        int widthType;
        float widthRatio;
        int heightType;
        float heightRatio;
        int xType;
        float xRatio;
        int yType;
        float yRatio;
        int moveType;
        long duration;
        TimeInterpolator interpolator;
        boolean desktopShow;
        final List<Class<?>> showOn = new ArrayList<>();
        final List<Class<?>> hideOn = new ArrayList<>();
        String tag = "default_float_window_tag";

        B(Context context) {
            this.context = context.getApplicationContext();
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /** Width as a ratio of the screen's width (screenType 0) or height (1). */
        public B setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        public B setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public B setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        /** 0 fixed, 1 inactive, 2 active (dragged), 3 slide (dragged, then slides to the nearer side). */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** Whether the window stays on screen while the app is in the background. */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** show: the window shows on these activities (and their subclasses); else it hides on them. */
        public B setFilter(boolean show, Class<?>... activities) {
            for (Class<?> activity : activities) {
                (show ? showOn : hideOn).add(activity);
            }
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void build() {
            // Unlike FloatWindow, build does not check that a view was set; a null view fails only
            // later, when a touch listener is set or the window is added.
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            windows.put(tag, new FloatWindowImpl(this));
        }
    }
}
