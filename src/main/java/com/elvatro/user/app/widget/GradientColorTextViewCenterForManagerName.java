/*
 * Fills its glyphs with a fixed three-stop linear gradient running from the top-left to the
 * bottom-right corner of the view. The attribute-reading constructors also load a start and end
 * color from the GradualColor attributes into public fields, while the code-only constructor
 * leaves both at 0.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvatro.user.app.R;

public class GradientColorTextViewCenterForManagerName extends AppCompatTextView {
    public int startColor;
    public int endColor;

    public GradientColorTextViewCenterForManagerName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context, attrs);
    }

    public GradientColorTextViewCenterForManagerName(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context, attrs);
    }

    public GradientColorTextViewCenterForManagerName(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt only when the bounds change. For example, a 200 by 40 view gets a gradient from
        // (0,0) to (200,40) with stops at the start, halfway and the end; CLAMP keeps the edge
        // colors beyond it.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{0xFFFF992E, 0xFFFEBB5B, 0xFFFF901E},
                    new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
        }
    }

    public final void initColors(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradualColor);
        startColor = ta.getColor(R.styleable.GradualColor_start, 0xFFFF992E);
        endColor = ta.getColor(R.styleable.GradualColor_end, 0xFFFF901E);
        ta.recycle();
    }
}
