/*
 * Builds a white dialog in code with a title, a subtitle that stays hidden until setSubtitle is
 * called, and a button row. Type 1 adds a cancel button that goes through cancel(), so subclasses
 * hear about it through an OnCancelListener. Confirm closes with dismiss(), which never fires that
 * listener. The setters return the dialog for chaining.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：标题、可选副标题，取消与确定两个按钮（type 为 1 时）或只有确定
 */
public class ActionTextDialog extends BaseDialog {

    private final TextView titleText;
    private final TextView subtitleText;
    private View.OnClickListener confirmListener;

    public ActionTextDialog(Context context, int type) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels: at density 3.0 this is 60 px, and the title's bottom padding is half of
        // that, 30 px.
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleText = new TextView(context);
        titleText.setTextSize(16);
        titleText.setTextColor(Color.parseColor("#333336"));
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(pad, pad, pad, pad / 2);
        root.addView(titleText);
        subtitleText = new TextView(context);
        subtitleText.setTextSize(14);
        subtitleText.setTextColor(Color.parseColor("#99999C"));
        subtitleText.setGravity(Gravity.CENTER);
        subtitleText.setVisibility(View.GONE);
        root.addView(subtitleText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad / 2, 0, 0);
        // Any other type leaves confirm alone in the row, where its weight of 1 gives it the full
        // width. With type 1 both buttons have weight 1 and split the width evenly.
        if (type == 1) {
            buttons.addView(button(context, "取消", Color.parseColor("#99999C"), v -> cancel()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        buttons.addView(button(context, "确定", Color.parseColor("#E63131"), v -> {
            dismiss();
            // The listener is read when the button is tapped, so setConfirmClickListener may be
            // called after construction. With none set, the button only closes the dialog.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener l) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(0, pad, 0, pad);
        button.setOnClickListener(l);
        return button;
    }

    public ActionTextDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public ActionTextDialog setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionTextDialog setConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is set to 80% of the screen after super.show(), e.g. 864 px on a 1080 px wide
        // screen. The height keeps the window's own value.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }
}
