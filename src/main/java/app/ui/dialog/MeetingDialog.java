/*
 * Asks for a meeting number in a digits-only field. On "加入" it hands the number to the listener
 * with time type and subtype both fixed at 1.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 输入会议号加入会议；会议类型与模式和从列表加入时相同（1、1）
 */
public class MeetingDialog extends BaseDialog {

    public interface OnConfirmListener2 {
        void onSelected(String roomSn, int timeType, int timeSubType);
    }

    /**
     * Optional: with none set, a valid join just closes the dialog.
     */
    private OnConfirmListener2 listener2;

    public MeetingDialog(Context context) {
        super(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("加入会议");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333336"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        EditText roomInput = new EditText(context);
        roomInput.setHint("请输入会议号");
        // The numeric input type shows a digit keyboard, but the value is still passed on as a
        // String.
        roomInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(roomInput);
        TextView join = new TextView(context);
        join.setText("加入");
        join.setTextSize(15);
        join.setTextColor(Color.parseColor("#E63131"));
        join.setGravity(Gravity.CENTER);
        join.setPadding(0, pad, 0, 0);
        join.setOnClickListener(v -> {
            // Trimmed before the check, so input of only spaces counts as empty.
            String roomSn = roomInput.getText().toString().trim();
            if (TextUtils.isEmpty(roomSn)) {
                // An empty number shows a toast and returns without dismissing, so the user can
                // correct the field.
                Toast.makeText(context, "请输入会议号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed before the callback, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (listener2 != null) {
                // Passes the trimmed text, so " 123 " becomes "123".
                listener2.onSelected(roomSn, 1, 1);
            }
        });
        root.addView(join);
        setContentView(root);
    }

    /**
     * Replaces any earlier listener. It is read at tap time, so it can be set after construction.
     */
    public void setListener2(OnConfirmListener2 listener2) {
        this.listener2 = listener2;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the screen width, applied after super.show().
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }
}
