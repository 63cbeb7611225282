/*
 * Builds the form in code: a header, four EditText fields added in order and a submit text inside
 * a white vertical layout. On submit it trims all four inputs and stays open with a toast if any
 * is empty. Otherwise it dismisses and passes the values to the listener in field order. show
 * widens the window to 85% of the screen width.
 */
package com.elvatro.user.app.dialog;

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

import app.ui.dialog.BaseDialog;

/**
 * 软件产品咨询表单：公司名称、联系人、联系电话、咨询内容，都填写后提交
 */
public class InputDialog extends BaseDialog {

    public interface OnConfirmListener {
        void onConfirm(String title, String itemName, String contactName, String contactPhone);
    }

    private OnConfirmListener listener;

    public InputDialog(Context context) {
        super(context);
        // 20 dp converted to pixels with the screen density and truncated; at density 2.75 this is
        // 55 px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView header = new TextView(context);
        header.setText("填写咨询信息");
        header.setTextSize(16);
        header.setTextColor(Color.parseColor("#333336"));
        header.setGravity(Gravity.CENTER);
        root.addView(header);
        EditText title = field(root, "请输入公司名称", InputType.TYPE_CLASS_TEXT);
        // 页面按 submitConsult(公司, 联系人, 电话, 内容) 的顺序转交这四项
        EditText itemName = field(root, "请输入联系人", InputType.TYPE_CLASS_TEXT);
        // Uses the phone input type, matching its phone-number hint.
        EditText contactName = field(root, "请输入联系电话", InputType.TYPE_CLASS_PHONE);
        EditText contactPhone = field(root, "请输入咨询内容", InputType.TYPE_CLASS_TEXT);
        TextView submit = new TextView(context);
        submit.setText("提交");
        submit.setTextSize(15);
        submit.setTextColor(Color.parseColor("#E63131"));
        submit.setGravity(Gravity.CENTER);
        submit.setPadding(0, pad, 0, 0);
        submit.setOnClickListener(v -> {
            // Each value is trimmed, so input of only spaces counts as empty; the array order
            // matches the order in which the fields were added.
            String[] values = {text(title), text(itemName), text(contactName), text(contactPhone)};
            for (int i = 0; i < values.length; i++) {
                if (TextUtils.isEmpty(values[i])) {
                    Toast.makeText(context, "请填写完整信息", Toast.LENGTH_SHORT).show();
                    // Returns on the first empty field, so the dialog stays open and the listener
                    // is not called.
                    return;
                }
            }
            // Dismissed before the callback; when no listener is set, the entered values are
            // dropped.
            dismiss();
            if (listener != null) {
                listener.onConfirm(values[0], values[1], values[2], values[3]);
            }
        });
        root.addView(submit);
        setContentView(root);
    }

    /**
     * Adds the new EditText to root at call time, so the fields appear in the order field is
     * called.
     */
    private static EditText field(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(root.getContext());
        edit.setHint(hint);
        edit.setInputType(inputType);
        edit.setTextSize(14);
        root.addView(edit);
        return edit;
    }

    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    public void setOnClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Recomputed on every show, after super.show; a 1080 px wide screen gives 918 px,
        // truncated by the int cast.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
        getWindow().setAttributes(lp);
    }
}
