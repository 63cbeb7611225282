/*
 * Centred popup with a message and two buttons, whose layout comes from a resource. The popup
 * library calls onCreate, which binds the buttons and then overrides the message and button labels
 * only when the matching fields are non-empty; otherwise the layout's own text stays. Each button
 * runs its listener, if there is one, and then dismisses the popup.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import com.blankj.utilcode.util.StringUtils;

import io.rong.callkit.R;

public class BuyTimesDialog extends CenterPopupView {

    /**
     * No constructor sets the two labels; assign these public fields before the popup is created,
     * or the layout defaults are shown.
     */
    public String cancelText;
    public String confirmText;
    public String content;

    public BuyTimesDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_times;
    }

    public interface ConfirmListener {
        void confirm();
    }

    public ConfirmListener confirmListener;
    /**
     * Optional; the cancel button dismisses even when this is null. It reuses the confirm
     * interface, so its confirm method is what a cancel tap calls.
     */
    public ConfirmListener cancelListener;

    public void setOnDialogActionInterface(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public final void bindClickListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a confirm listener must be set before the button
                // can be tapped; the one-argument constructor leaves it null until
                // setOnDialogActionInterface.
                confirmListener.confirm();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.confirm();
                }
                dismiss();
            }
        });
    }

    public BuyTimesDialog(Context context, String content, ConfirmListener confirmListener, ConfirmListener cancelListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.content = content;
    }

    public final void initViews() {
        bindClickListeners();
        if (!StringUtils.isEmpty(content)) {
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }
    }
}
