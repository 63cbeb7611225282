/*
 * A ScrollView whose height is capped at two thirds of the default display's height. Each
 * constructor stores the context, and onMeasure uses it to reach the Activity's window manager. If
 * anything in that lookup throws, the error is printed and the parent's original height spec is
 * used unchanged.
 */
package com.elvatro.user.app.qiniu.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

public class FixedHeightScrollView extends ScrollView {

    /**
     * Kept so that onMeasure can reach the window manager; it has to be an Activity for the cap to
     * apply.
     */
    public final Context context;

    public FixedHeightScrollView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            // Any other context type throws ClassCastException here, which the catch below
            // absorbs.
            Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            display.getMetrics(displaymetrics);

            // For a display 1920 pixels high this gives 1280; the integer division drops any
            // remainder.
            int fixedHeight = (displaymetrics.heightPixels * 2) / 3;
            // This replaces the parent's height spec entirely. With AT_MOST, content shorter than
            // the cap keeps its own height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    fixedHeight, MeasureSpec.AT_MOST);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Then finally set the height of the layout based on calculation
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public FixedHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FixedHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
}
