/*
 * Confirm reports "2"; the cancel button or the back key goes through cancel() and reports "1".
 * Confirm uses dismiss(), which does not fire the cancel listener, so one close reports at most
 * one value.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * 连麦邀请：拒绝回调 "1"，接受回调 "2"
 */
public class SelectDialog extends ActionTextDialog {

    public interface SelectListener {
        void onSelect(String type);
    }

    private SelectListener listener;

    public SelectDialog(Context context) {
        super(context, 1);
        setTitle("主播邀请你连麦，是否接受？");
        setConfirmClickListener(v -> {
            if (listener != null) {
                listener.onSelect("2");
            }
        });
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onSelect("1");
            }
        });
    }

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }
}
