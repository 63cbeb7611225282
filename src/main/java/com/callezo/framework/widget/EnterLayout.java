/*
 * Form row with a fixed label, a value field and a trailing arrow, laid out horizontally and at
 * least 48dp tall. The label comes from android:text in the layout; the value is read and written
 * through setContent and getContent.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 表单的一行：左侧标题（android:text），右侧内容和进入箭头
 */
public class EnterLayout extends LinearLayout {
    private final TextView contentView;

    public EnterLayout(Context context) {
        this(context, null);
    }

    public EnterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Minimum height so that short rows still keep a 48dp touch target.
        setMinimumHeight((int) (48 * density));

        // The single attribute sits at index 0; a missing android:text leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();

        TextView labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        labelView.setTextColor(Color.BLACK);
        labelView.setText(label);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.GRAY);
        contentView.setGravity(Gravity.END);
        contentView.setSingleLine();
        // Zero width with weight 1 makes the value take all space left between label and arrow,
        // and with gravity END its text sits against the arrow.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        ImageView arrow = new ImageView(context);
        // Reuses the AppCompat back arrow turned 180 degrees to point right, tinted light gray.
        arrow.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        arrow.setRotation(180);
        arrow.setColorFilter(Color.LTGRAY);
        addView(arrow, new LayoutParams((int) (20 * density), (int) (20 * density)));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public String getContent() {
        // Returns the text currently shown, so a value never set reads back as an empty string.
        return contentView.getText().toString();
    }
}
