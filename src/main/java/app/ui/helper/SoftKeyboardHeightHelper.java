/*
 * Watches every global layout of the decor view and pads the content root by the keyboard's
 * height.
 */
package app.ui.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 软键盘弹出时给内容区加上键盘高度的底部内边距，让输入栏留在键盘上方
 */
public final class SoftKeyboardHeightHelper {

    public static void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            // This is the height hidden below the visible frame. On a 2400px screen a visible
            // bottom of 1500 gives 900, which is over the 360 threshold, so the padding is 900; a
            // visible bottom of 2280 gives 120, which is treated as 0.
            int keyboardHeight = decor.getRootView().getHeight() - visible.bottom;
            // 小于屏幕高度 15% 的差值是导航栏，不是键盘
            int bottom = keyboardHeight > decor.getRootView().getHeight() * 0.15 ? keyboardHeight : 0;
            // Setting padding triggers another layout pass and so another call; skipping unchanged
            // values ends that loop.
            if (root.getPaddingBottom() != bottom) {
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
            }
        });
    }
}
