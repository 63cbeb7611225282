/*
 * Shows the number as the subtitle, and confirm passes that same number to onCall. The cancel
 * button or the back key fires onCancel through the cancel listener. Confirm closes via dismiss(),
 * so onCancel is not also called then.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * 客服电话对话框：显示号码，确定拨打、取消关闭
 */
public class ServiceCallDialog extends ActionTextDialog {

    public interface OnServiceCallListener {
        void onCall(String phone);

        void onCancel();
    }

    private final String phone;
    private OnServiceCallListener listener;

    public ServiceCallDialog(Context context, String phone) {
        super(context, 1);
        this.phone = phone;
        setTitle("拨打客服电话");
        setSubtitle(phone);
        setConfirmClickListener(v -> {
            if (listener != null) {
                listener.onCall(this.phone);
            }
        });
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setOnServiceCallListener(OnServiceCallListener listener) {
        this.listener = listener;
    }
}
