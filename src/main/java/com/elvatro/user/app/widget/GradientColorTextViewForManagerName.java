/*
 * Fills its glyphs with a two-color linear gradient across the view's diagonal, taking the colors
 * from the GradualColor start and end attributes or from built-in defaults.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvatro.user.app.R;

public class GradientColorTextViewForManagerName extends AppCompatTextView {
    public int startColor;
    public int endColor;

    public GradientColorTextViewForManagerName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context, attrs);
    }

    public GradientColorTextViewForManagerName(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context, attrs);
    }

    public GradientColorTextViewForManagerName(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is built only when the bounds change, so assigning startColor or endColor
        // later has no effect until the next layout that moves or resizes the view.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{startColor, endColor},
                    new float[]{0, 1}, Shader.TileMode.CLAMP));
        }
    }

    /**
     * Defaults apply when an attribute is absent; the code-only constructor never calls this,
     * leaving both colors at 0.
     */
    public final void initColors(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradualColor);
        startColor = ta.getColor(R.styleable.GradualColor_start, 0xFFFD952E);
        endColor = ta.getColor(R.styleable.GradualColor_end, 0xFFFBCC00);
        ta.recycle();
    }
}
