/*
 * Holds one view's skeleton placeholder and swaps it in and out. show saves the view's current
 * background and sets a light grey GradientDrawable. hide cancels any running view animation,
 * restores full opacity and puts the saved background back. The shown flag makes both calls
 * idempotent, so a second show never overwrites the saved background with the placeholder. create,
 * of and attach all build the same object.
 */
package skeleton.view.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 一个控件的占位参数：数据加载前在控件上画灰色占位块。
 * style 为 2 时占位为圆形（头像、图标），其他值为圆角矩形，数值即圆角的 dp
 */
public final class ViewAnimator {

    public static final int CIRCLE = 2;

    final View view;
    final int style;
    private Drawable original;
    private boolean shown;

    private ViewAnimator(View view, int style) {
        this.view = view;
        this.style = style;
    }

    public static ViewAnimator create(View view, int style) {
        return new ViewAnimator(view, style);
    }

    public static ViewAnimator of(View view, int style) {
        return create(view, style);
    }

    public static ViewAnimator attach(View view, int style) {
        return create(view, style);
    }

    void show() {
        if (shown) {
            return;
        }
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(Color.parseColor("#EEEEEE"));
        if (style == CIRCLE) {
            placeholder.setShape(GradientDrawable.OVAL);
        } else {
            // The style value is scaled by screen density into pixels: style 4 at density 2 gives
            // an 8 px corner radius.
            placeholder.setCornerRadius(style * view.getResources().getDisplayMetrics().density);
        }
        original = view.getBackground();
        view.setBackground(placeholder);
        shown = true;
    }

    void hide() {
        if (!shown) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(1f);
        view.setBackground(original);
        shown = false;
    }
}
