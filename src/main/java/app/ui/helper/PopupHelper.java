/*
 * Shows a short text bubble in a PopupWindow centred over an anchor view.
 */
package app.ui.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 简短提示浮层
 */
public final class PopupHelper {

    /**
     * 在 anchor 中间显示“投递成功”，1.5 秒后自动消失
     */
    public static void showSuccessTip(Activity activity, View anchor) {
        // This is 16dp in pixels, so 48 at density 3, which gives 96px side padding, 48px top and
        // bottom padding and a 24px corner radius.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        TextView tip = new TextView(activity);
        tip.setText("投递成功");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(15);
        tip.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(pad / 2f);
        tip.setBackground(background);
        PopupWindow popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // The dismiss runs from the anchor's queue and is skipped when the activity is finishing
        // or the popup is already gone, so the popup is never dismissed twice.
        anchor.postDelayed(() -> {
            if (!activity.isFinishing() && popup.isShowing()) {
                popup.dismiss();
            }
        }, 1500);
    }
}
