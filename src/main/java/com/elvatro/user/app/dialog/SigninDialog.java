/*
 * Shows a fixed title and a count line built from MySigninBean. The constructor builds the views
 * and then calls refresh, which can be called again later to update the same TextView in place.
 */
package com.elvatro.user.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.user.app.bean.MySigninBean;

import app.ui.dialog.BaseDialog;

/**
 * 签到结果：显示累计签到天数，再次签到时刷新
 */
public class SigninDialog extends BaseDialog {

    private final TextView countText;

    public SigninDialog(Context context, MySigninBean bean) {
        super(context);
        // 24 dp in pixels; the count line gets half of it, 12 dp, as top padding.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("签到成功");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#E63131"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        countText = new TextView(context);
        countText.setTextSize(14);
        countText.setTextColor(Color.parseColor("#333336"));
        countText.setGravity(Gravity.CENTER);
        countText.setPadding(0, pad / 2, 0, 0);
        root.addView(countText);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        refresh(bean);
    }

    /**
     * bean must be non-null because getCount is called on it; its result is joined by string
     * concatenation, so a null count would print as "null".
     */
    public void refresh(MySigninBean bean) {
        countText.setText("已累计签到 " + bean.getCount() + " 天");
    }
}
