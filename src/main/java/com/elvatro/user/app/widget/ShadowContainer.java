/*
 * Gives an input wrapper a rounded background that switches between a plain fill and a white
 * raised card. Callers toggle it with setDrawShadow, and construction starts in the plain state.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 输入框外层容器：获得焦点时显示带阴影的白色圆角卡片，否则为普通圆角底色
 */
public class ShadowContainer extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();
    private final float density;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts the 6dp corner and the 4dp elevation to pixels; for example, at density
        // 2 they become 12px and 8px.
        density = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(6 * density);
        setBackground(background);
        setDrawShadow(false);
    }

    public void setDrawShadow(boolean drawShadow) {
        background.setColor(drawShadow ? Color.WHITE : Color.parseColor("#F5F5F6"));
        setElevation(drawShadow ? 4 * density : 0);
    }
}
