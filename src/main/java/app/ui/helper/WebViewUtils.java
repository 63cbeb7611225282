/*
 * Enables JavaScript and DOM storage, fits pages to the screen width by their viewport, turns off
 * zoom, defaults text to UTF-8 and lets HTTPS pages load HTTP content.
 */
package app.ui.helper;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的常用设置
 */
public final class WebViewUtils {

    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
