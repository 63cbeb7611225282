/*
 * A text view that paints a filled circle behind its text. The circle colour comes from the first
 * entry of the CircleTextView styled attributes, or from setCircleColor. Every constructor calls
 * init so that onDraw can reuse the paint and the rectangle. The circle is drawn before the text,
 * so the text sits on top of it.
 */
package com.elvatro.user.app.qiniu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvatro.user.app.R;

public class CircleTextView extends AppCompatTextView {

    //画笔对象
    public Paint paint;
    //背景颜色
    public int circleColor;
    //画圆所在的距形区域
    public RectF rect;

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Allocating here, rather than in onDraw, means nothing is created on each redraw.
     */
    public final void init() {
        paint = new Paint();
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The larger side sets the circle's size. For a 100x60 view with no padding the rectangle
        // is 0,0,100,100, so part of the circle falls outside the 60-pixel height.
        int r = Math.max(getMeasuredWidth(), getMeasuredHeight());

        rect.set(getPaddingLeft(), getPaddingTop(), r - getPaddingRight(), r - getPaddingBottom());
        // A sweep of 0 to 360 degrees with useCenter false, drawn with a FILL paint, fills the
        // whole oval.
        canvas.drawArc(rect, 0, 360, false, paint);

        // The text is drawn after the circle, so it lands on top.
        super.onDraw(canvas);
    }

    /**
     * Does not call invalidate, so the new colour shows only when the view next redraws.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /**
     * Unlike the two-argument constructor, this one does not read the styled attribute, so
     * circleColor stays 0 (transparent) until it is set.
     */
    public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        // Index 0 of the styleable array is read. The fixed default colour applies when that
        // attribute is absent.
        circleColor = typedArray.getColor(0, Color.parseColor("#588CEE"));
        typedArray.recycle();

        init();
    }
}
