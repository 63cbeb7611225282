/*
 * Shows a meeting number under a fixed label, with a "复制" button that copies the number and closes
 * the dialog.
 */
package app.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 显示一段文字（会议号），点击“复制”放入剪贴板
 */
public class TextDialog extends BaseDialog {

    public TextDialog(Context context, String text) {
        super(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView content = new TextView(context);
        // The label is for display only: for "123" the screen shows "会议号：123", while the clipboard
        // gets just "123".
        content.setText("会议号：" + text);
        content.setTextSize(16);
        content.setTextColor(Color.parseColor("#333336"));
        content.setGravity(Gravity.CENTER);
        root.addView(content);
        TextView copy = new TextView(context);
        copy.setText("复制");
        copy.setTextSize(15);
        copy.setTextColor(Color.parseColor("#E63131"));
        copy.setGravity(Gravity.CENTER);
        copy.setPadding(0, pad, 0, 0);
        copy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces whatever is on the clipboard with the bare text, labelled "text". The toast
            // is shown before the dialog closes.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        root.addView(copy);
        setContentView(root);
    }
}
