/*
 * Clips the image to an oval that fills the view's bounds by using an outline, so a square view
 * shows a circle.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 椭圆（宽高相等时为圆形）裁剪的图片
 */
public class OvalImageView extends AppCompatImageView {

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is computed from the current width and height at each outline query, so
                // resizing keeps the shape.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
