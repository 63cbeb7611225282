/*
 * Centred popup with an optional title, an HTML message, and cancel and confirm buttons; four
 * constructors fill different subsets of the text fields. onCreate binds the buttons, then applies
 * each non-empty field to its view, leaving layout defaults for the rest. The message is rendered
 * as HTML in a height-capped view whose images are fetched by an image getter. One listener
 * receives both confirm and cancel, after which the popup dismisses.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import com.blankj.utilcode.util.StringUtils;
import app.util.TimeUtil;

import io.rong.callkit.R;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ConfirmDialog extends CenterPopupView {

    public String title;
    public String cancelText;
    public String confirmText;
    public String content;
    /**
     * Set only by the constructor taking a boolean; when true the confirm button and the divider
     * beside it are hidden, leaving cancel as the sole action.
     */
    public boolean hideButtons;
    public boolean contentVisible;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    public interface ConfirmCancelListener {
        void confirm();

        void cancel();
    }

    /**
     * Must be non-null before either button is tapped; both handlers call it without checking.
     */
    public ConfirmCancelListener listener;

    public void setOnDialogActionInterface(ConfirmCancelListener listener) {
        this.listener = listener;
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
                listener.confirm();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
    }

    public ConfirmDialog(Context context, String title, String content, String cancelText, String confirmText, ConfirmCancelListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public ConfirmDialog(Context context, String content, String cancelText, String confirmText, ConfirmCancelListener listener) {
        super(context);
        this.listener = listener;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public ConfirmDialog(Context context, String content, ConfirmCancelListener listener) {
        super(context);
        this.listener = listener;
        this.content = content;
    }

    /**
     * Sets no confirm text; with hideButtons true the confirm button is hidden anyway.
     */
    public ConfirmDialog(Context context, String title, String content, String cancelText, boolean hideButtons, ConfirmCancelListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.hideButtons = hideButtons;
    }

    public final void initViews() {
        bindClickListeners();
        if (hideButtons) {
            ((TextView) findViewById(R.id.tv_confirm)).setVisibility(GONE);
            // Ids are looked up from different resource classes; each must exist in this popup's
            // layout for findViewById to return a view.
            findViewById(com.elvatro.user.app.R.id.view_line_middle).setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(title)) {
            ((TextView) findViewById(io.rong.imkit.R.id.tv_title)).setText(title);
        }
        if (!StringUtils.isEmpty(content)) {
            contentVisible = false;
            HtmlTextView tv = findViewById(R.id.content_text_4);
            // 220 dp is converted to pixels for the current screen, so long messages are capped at
            // that height.
            tv.setMaxHeight(TimeUtil.dpToPx(getContext(), 220.0F));
            // Parses content as HTML; img tags are loaded by an image getter bound to this text
            // view, with an empty base URL.
            tv.setHtml(content,
                    new HtmlHttpImageGetter(tv, "", true));
        }
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }
    }

}
