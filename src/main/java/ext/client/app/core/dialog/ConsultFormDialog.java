/*
 * Builds a consultation form entirely in code: a title, four inputs and a submit bar stacked in a
 * white vertical layout. Tapping submit reads and trims the four fields, stops with a toast at the
 * first failed check, and otherwise closes the dialog and hands the values to the listener stored
 * by setOnClickListener. show widens the window to 85% of the screen width after the base class
 * has shown it.
 */
package ext.client.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.dialog.BaseDialog;

/**
 * 咨询表单：联系人、公司名称、手机号、咨询内容，提交时交给页面去请求
 */
public class ConsultFormDialog extends BaseDialog {

    public interface OnSubmitListener {
        void onSubmit(String userName, String company, String mobile, String content);
    }

    /**
     * Created in the constructor in this order, which is also their order on screen.
     */
    public final EditText nameEdit;
    public final EditText companyEdit;
    public final EditText mobileEdit;
    public final EditText contentEdit;
    public final TextView submitText;
    private OnSubmitListener listener;

    public ConsultFormDialog(Context context) {
        super(context);
        // 16dp converted to pixels, e.g. 48 at density 3.0; used for the outer padding, the submit
        // bar's top margin and, halved, its vertical padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView titleText = new TextView(context);
        titleText.setText("我要咨询");
        titleText.setTextSize(16);
        titleText.setTextColor(Color.parseColor("#333336"));
        titleText.setGravity(Gravity.CENTER);
        root.addView(titleText);
        nameEdit = edit(root, "请输入联系人", InputType.TYPE_CLASS_TEXT);
        companyEdit = edit(root, "请输入公司名称", InputType.TYPE_CLASS_TEXT);
        mobileEdit = edit(root, "请输入手机号", InputType.TYPE_CLASS_PHONE);
        // The multi-line flag combined with plain text lets the content box take line breaks;
        // setMinLines below gives it three rows of height even when empty.
        contentEdit = edit(root, "请输入咨询内容", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        contentEdit.setMinLines(3);
        submitText = new TextView(context);
        submitText.setText("提交");
        submitText.setTextSize(15);
        submitText.setTextColor(Color.WHITE);
        submitText.setBackgroundColor(Color.parseColor("#E63131"));
        submitText.setGravity(Gravity.CENTER);
        submitText.setPadding(0, pad / 2, 0, pad / 2);
        // The only caller of submit, so validation runs only on a tap of this bar.
        submitText.setOnClickListener(v -> submit());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(submitText, lp);
        setContentView(root);
    }

    /**
     * Adds each input to root at full width as it is created, so the call order in the constructor
     * fixes the field order.
     */
    private static EditText edit(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(root.getContext());
        edit.setHint(hint);
        edit.setTextSize(14);
        edit.setInputType(inputType);
        root.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    /**
     * Checks run in the order name, mobile, content and stop at the first failure, so at most one
     * toast shows per tap; company is trimmed but never checked, so it may reach the listener
     * empty.
     */
    private void submit() {
        String userName = nameEdit.getText().toString().trim();
        String company = companyEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            toast("请输入联系人");
            return;
        }
        // Only the trimmed length is compared: any 11-character entry passes, while 10 or 12
        // characters, or an empty field, shows the phone toast.
        if (mobile.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入咨询内容");
            return;
        }
        // The dialog closes before the listener runs; with no listener set, a valid form just
        // closes and the values are dropped.
        dismiss();
        if (listener != null) {
            listener.onSubmit(userName, company, mobile, content);
        }
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the OnSubmitListener used by submit; a later call replaces the earlier one.
     */
    public void setOnClickListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Width is set after super.show(); 0.85 of a 1080-pixel wide screen gives 918 pixels, and
        // the height is left as it was.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
        getWindow().setAttributes(lp);
    }
}
