/*
 * Shows HTML in a WebView of fixed height above a "我知道了" button that dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helper.HtmlUtils;

/**
 * 显示一段 HTML 文本（如报名须知），底部“我知道了”关闭
 */
public class HtmlDialog extends BaseDialog {

    public HtmlDialog(Context context, String html) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        WebView webView = new WebView(context);
        // The HTML goes through HtmlUtils.wrapHtml so images and tables fit the width. The base
        // URL is null, and unlike HtmlHelper, JavaScript is left at the WebView default of off.
        webView.loadDataWithBaseURL(null, HtmlUtils.wrapHtml(html), "text/html", "utf-8", null);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5)));
        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setTextSize(15);
        ok.setTextColor(Color.parseColor("#E63131"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad, 0, pad);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 85% of the screen width, applied after super.show(), e.g. 918 px on a 1080 px screen.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
        getWindow().setAttributes(lp);
    }
}
