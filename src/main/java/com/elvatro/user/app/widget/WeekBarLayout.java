/*
 * Draws a row of week-day labels in equal columns across the padded width, each centred
 * horizontally and vertically. The start mode read from the styled attributes picks whether the
 * row follows the names array in order or is shifted one place so the array's first entry comes
 * last.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvatro.user.app.R;

/**
 * 绘制星期条
 */
public class WeekBarLayout extends AppCompatTextView {

    /**
     * week names
     */
    public String weekNames[] = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    public TextPaint textPaint;

    /**
     * 起始模式，日历条从哪一天开始：周日还是周一
     */
    public int startMode;

    public WeekBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        // Index 23 of the NCalendar styleable; when the attribute is absent the default 300
        // applies, and any value other than 301 draws in array order.
        startMode = a.getInt(23, 300);
        a.recycle();

        textPaint = getPaint();
        // Centre alignment makes the x passed to drawText the middle of the text, so
        // rect.centerX() centres each label in its column.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int needWidth = getMeasuredWidth() - paddingRight - paddingLeft;
        final int needHeight = getMeasuredHeight() - paddingTop - paddingBottom;

        for (int i = 0; i < weekNames.length; i++) {
            // Integer division splits the free width into seven columns; with 700 px free and no
            // padding, column 2 spans 200 to 300. Multiplying before dividing keeps rounding
            // errors from adding up across columns.
            Rect rect = new Rect(i * needWidth / weekNames.length + paddingLeft, paddingTop,
                    (i + 1) * needWidth / weekNames.length + paddingLeft, paddingTop + needHeight);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // top is negative and bottom positive, so subtracting their half-sum moves the
            // baseline to centre the glyphs; with centerY 50, top -40 and bottom 10 the baseline
            // is 50 + 20 - 5 = 65.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);

            // 301: 从周一开始
            if (startMode == 301) {
                // Shifts by one: columns 0 to 5 show entries 1 to 6, and column 6 wraps to entry
                // 0.
                canvas.drawText(weekNames[(i + 1) > weekNames.length - 1 ? 0 : i + 1],
                        rect.centerX(), baseLineY, textPaint);
            } else {
                canvas.drawText(weekNames[i], rect.centerX(), baseLineY, textPaint);
            }

        }
    }
}
