package app.ui.helper;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 在 WebView 中显示接口返回的富文本
 */
public final class HtmlHelper {

    /**
     * Turns on JavaScript and UTF-8 text encoding for the WebView, then loads the HTML wrapped by
     * HtmlUtils with no base URL.
     */
    public static void loadHtml(Context context, WebView webView, String html) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.loadDataWithBaseURL(null, HtmlUtils.wrapHtml(html), "text/html", "utf-8", null);
    }
}
