package com.elvatro.user.app.widget;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.elvatro.user.app.R;

public class WebLoadingEchartsView extends LinearLayout {

    public Context context;
    public WebView webView;
    public LayoutParams layoutParams;

    /**
     * Read only when progress reaches 100, so it must be set before the page finishes loading to
     * have any effect.
     */
    public boolean play = false;

    public void setPlay(boolean play) {
        this.play = play;
    }

    public interface PreFinishListener {
        /**
         * 页面加载完成
         */
        void onPreFinish();
    }

    /**
     * Optional; while null, finished pages are simply not reported.
     */
    public PreFinishListener preFinishListener;

    public void setOnPreFinishListener(PreFinishListener preFinishListener) {
        this.preFinishListener = preFinishListener;
    }

    public WebLoadingEchartsView(Context context) {
        this(context, null);
    }

    public WebLoadingEchartsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebLoadingEchartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // ViewGroups skip drawing by default; clearing the flag lets this layout's own onDraw run.
        setWillNotDraw(false);

        // Height 5 is in pixels, not dp, so the bar's thickness varies with screen density. The
        // same field is reassigned below for the WebView, so after init it holds the WebView's
        // parameters.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 5);
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_states));
        this.addView(progressBar, layoutParams);

        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        webView.setLayoutParams(layoutParams);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Settings and both clients are installed before the WebView is added, so they are in
        // place before any caller can load a page.
        configWebSettings(webView);
        initChromeClient(webView, progressBar);
        initWebViewClient(webView);
        this.addView(webView, layoutParams);
    }

    public final void initChromeClient(final WebView webView, final ProgressBar progressbar) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
                // At 100 the bar is hidden and reset to 0; the next progress callback makes it
                // visible again and it starts from an empty bar.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                    progressbar.setProgress(0);
                    if (play) {
                        // Runs script in the current page, so it relies on the page defining a
                        // global audio object with a cutoff method.
                        webView.loadUrl("javascript:audio.cutoff(true)");
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public final void initWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page, and only when a listener has been set.
                if (preFinishListener != null) {
                    preFinishListener.onPreFinish();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载，不接受无效证书
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) return true;
                if (!url.contains("http://") && !url.contains("https://")) return true;
                return false;
            }
        });
    }

    public final void configWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //获取触摸焦点
        webView.requestFocusFromTouch();
        //关闭自动播放设置
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // With false, media in the page may start playing without a tap, which the audio call
            // made at full progress needs. The method exists only from API 17, hence the version
            // check.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // No-cache mode makes every load go to the network; it is set again further down with the
        // same value.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // Script must be on for the javascript: audio call made when loading completes.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //设置缩放
        webSettings.setUseWideViewPort(true);
        // Together with the wide view port, the page is laid out at its own viewport width and
        // then zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        //设置是否支持手势变焦
        webSettings.setBuiltInZoomControls(true);
        //设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //关闭DOM Storage
        webSettings.setDomStorageEnabled(false);
        //设置缓存方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);

        // Image loading is on from API 19 up and off below it, so images do not load automatically
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("UTF-8"); // 设置编码格式
    }

    /**
     * Exposes the inner WebView so callers can load pages into it and call its other methods.
     */
    public WebView getWebView() {
        return webView;
    }
}
