/*
 * Single bottom tab that stacks a 24dp icon above an 11sp label, both built in code and filled
 * from the layout's android:src, android:text and android:textColor. The icon and label copy the
 * tab's drawable state, so when BottomTabLayout marks the tab selected their selector drawable and
 * color list switch with it. The tab sets no state of its own.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航的一个标签：图标 + 文字；选中状态交给图标和文字的 selector（android:src、android:textColor）
 */
public class BottomTabView extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        iconView = new ImageView(context);
        // Without duplicated parent state the child stays unselected and its selector would never
        // show the selected look.
        iconView.setDuplicateParentStateEnabled(true);
        // 24dp converted at screen density, truncated: at density 2.75 this gives 66 px.
        addView(iconView, new LayoutParams((int) (24 * density), (int) (24 * density)));

        textView = new TextView(context);
        textView.setDuplicateParentStateEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Indices follow the order of this array: 0 textColor, 1 src, 2 text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.src, android.R.attr.text});
        ColorStateList color = a.getColorStateList(0);
        CharSequence text = a.getText(2);
        Drawable icon = a.getDrawable(1);
        a.recycle();
        // Without a textColor attribute the TextView default color is kept; the text and icon are
        // set even when null, leaving them empty.
        if (color != null) {
            textView.setTextColor(color);
        }
        textView.setText(text);
        iconView.setImageDrawable(icon);
    }
}
