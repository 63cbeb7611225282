/*
 * ImageView that clips its drawing to a rounded rectangle: a square view becomes a circle, any
 * other size gets 6dp corners. The clip path is rebuilt on each draw from the current size and
 * reuses one Path and RectF to avoid allocating during drawing.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：正方形时显示为圆形（头像），其余为圆角矩形
 */
public class EaseImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Square views use half the width, so 48x48 becomes a circle of radius 24; otherwise 6dp,
        // for example 18 px at density 3.
        float radius = w == h ? w / 2f : 6 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore confine the clip to the image drawing so later drawing on this canvas
        // is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
