/*
 * Centred popup offering a choice, laid out from its own resource, with one message and a confirm
 * and a cancel button. When the popup library runs onCreate, the click handlers are bound first
 * and then each non-empty text field replaces the matching label in the layout. Both buttons close
 * the popup after calling their listener; only the cancel listener may be absent.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import com.blankj.utilcode.util.StringUtils;

import io.rong.callkit.R;

public class BuyVipOrTimesDialog extends CenterPopupView {

    /**
     * Never set by a constructor; write them before the popup is created, since they are read only
     * once, in initViews.
     */
    public String cancelText;
    public String confirmText;
    public String content;

    public BuyVipOrTimesDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip_or_times;
    }

    public interface ConfirmListener {
        void confirm();
    }

    public ConfirmListener confirmListener;
    /**
     * Shares the confirm interface, so a cancel tap calls this listener's confirm method; a null
     * value just skips the call.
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
                // Requires a confirm listener; the context-only constructor sets none, so
                // setOnDialogActionInterface must be called before the user can tap.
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

    public BuyVipOrTimesDialog(Context context, String content, ConfirmListener confirmListener, ConfirmListener cancelListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.content = content;
    }

    public final void initViews() {
        bindClickListeners();
        // Null or empty content leaves the layout's own message text in place.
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
