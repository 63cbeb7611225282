/*
 * Shows either a web page or an HTML description in a WebView, chosen from the launch extras, with
 * an optional share icon in the top bar. The start overloads pack the extras, and initView reads
 * them back. A URL is normalized by resolveUrl and loaded through initWebView with
 * DetailWebViewClient; otherwise des goes to HtmlHelper, and with neither the WebView is hidden.
 * When type is 1, loadDetail fetches a news item by id through HomeViewModel and showDetail fills
 * two text views. The share icon opens a dialog whose outcome shareListener reports as toasts, and
 * onDestroy destroys the WebView.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.BusNewDetailBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.databinding.WebPageBinding;
import app.ui.helper.HtmlHelper;
import app.ui.helper.ShareHelper;
import app.ui.helper.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.elvatro.user.app.R;

public class WebBotDetailsActivity extends BaseActivity<WebPageBinding, HomeViewModel> {

    /**
     * Holds the raw "url" extra until initView replaces it with the resolveUrl result, which
     * initWebView then loads.
     */
    public String url;
    public String title;
    public String des;
    public int type;
    /**
     * The initial true is always overwritten in initView by the extra, which defaults to false, so
     * a launch without "isShowShare" hides the share icon.
     */
    public boolean showShare = true;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_web_bot_details;
    }

    public static void start(Context context, String url, String des, String title) {
        Intent starter = new Intent(context, WebBotDetailsActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("des", des);
        starter.putExtra("title", title);
        starter.putExtra("isShowShare", true);
        context.startActivity(starter);
    }

    /**
     * Only this overload puts "type" and "id", so only its launches can reach loadDetail, and only
     * with type 1.
     */
    public static void start(Context context, String url, String des, String title, int type, int id) {
        Intent starter = new Intent(context, WebBotDetailsActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("des", des);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        starter.putExtra("isShowShare", true);
        context.startActivity(starter);
    }

    /**
     * showShare is unboxed for putExtra, so passing null throws NullPointerException.
     */
    public static void start(Context context, String url, String des, String title, Boolean showShare) {
        Intent starter = new Intent(context, WebBotDetailsActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("des", des);
        starter.putExtra("title", title);
        starter.putExtra("isShowShare", showShare);
        context.startActivity(starter);
    }

    public class DetailWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default handling cancels loading pages with invalid certificates
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            toast("cuo-wu");
        }

        /**
         * Returning true after loading the link here keeps every navigation inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        url = getIntent().getStringExtra("url");
        des = getIntent().getStringExtra("des");
        title = getIntent().getStringExtra("title");
        showShare = getIntent().getBooleanExtra("isShowShare", false);
        mBinding.topBar.setRighIconVisible(showShare);
        if (!TextUtils.isEmpty(title)) {
            mBinding.topBar.setCenterText(title);
        }
        enableHardwareAcceleration();
        // A non-empty url wins over des; des is rendered only when url is empty or null.
        if (!TextUtils.isEmpty(url)) {
            url = resolveUrl(url);
            initWebView();
        } else if (!TextUtils.isEmpty(des)) {
            HtmlHelper.loadHtml(this, mBinding.webView, des);
        } else {
            mBinding.webView.setVisibility(View.GONE);
        }

        // Checking hasExtra first keeps type at 0 for launches from the overloads that do not set
        // it.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                loadDetail();
            }
        }
        mBinding.topBar.setOnRightIconClickListener(v -> share(v));
    }

    public static String resolveUrl(String originalUrl) {
        String url = originalUrl.trim();

        if (url.startsWith("www.")) {
            url = "http://" + url;
        } else if (url.startsWith("ftp.")) {
            url = "ftp://" + url;
        }

        boolean hasPeriod = url.contains(".");

        boolean matchesIP = TextUtils.isDigitsOnly(url.replace(".",""))
                && url.replace(".","").length()>=4 && url.contains(".");

        // Any "about:" anywhere in the text stops it from being treated as a search.
        boolean hasProtocol = url.contains("about:");

        boolean matchesProtocol = url.startsWith("ftp://")
                || url.startsWith("http://")
                || url.startsWith("file://")
                || url.startsWith("https://")
                || matchesIP;

        // anything with a space, without a period, and not an about: page is treated as a search query
        boolean isSearch = !((!url.contains(" ") && hasPeriod) || hasProtocol);

        if (matchesIP && (!url.startsWith("http://") || !url.startsWith("https://"))) {
            url = "http://" + url;
        }

        if (isSearch) {
            try {
                url = URLEncoder.encode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            url = "http://www.baidu.com/s?wd=" + url + "&ie=UTF-8";
        } else if (!matchesProtocol) {
            url = "http://" + url;
        }

        return url;
    }

    /**
     * The observer is registered before the request so the result posted to busNewDetail reaches
     * showDetail; a missing "id" extra is sent as -1.
     */
    public final void loadDetail() {
        mViewModel.busNewDetail.observe(this, busNewDetailBean -> {
            showDetail(busNewDetailBean);
        });
        mViewModel.loadNewDetail(getIntent().getIntExtra("id", -1));
    }

    private void showDetail(BusNewDetailBean busNewDetailBean) {
        // A null result leaves both text views as they were.
        if (busNewDetailBean == null) {
            return;
        }
        mBinding.rightText.setVisibility(View.VISIBLE);
        mBinding.titleText.setVisibility(View.VISIBLE);
        // Lets long content scroll inside the text view instead of being cut off.
        mBinding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());//滚动
        mBinding.rightText.setText(busNewDetailBean.getNew_name());
        mBinding.titleText.setText(busNewDetailBean.getNew_content());
    }

    public final void initWebView() {
        // WebViewUtils configures the WebView before the first loadUrl so its settings apply to
        // that load.
        WebViewUtils.setupWebView(mBinding.webView);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mBinding.webView.loadUrl(url);
        mBinding.webView.setWebViewClient(new DetailWebViewClient());
    }

    public final void enableHardwareAcceleration() {
        // Enable hardware acceleration
        try {
            // Build.VERSION.SDK is a string, so it is parsed; a parse failure is swallowed and
            // leaves the window flags unchanged.
            int currentAPIVersion = Integer.parseInt(Build.VERSION.SDK);
            if (currentAPIVersion >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void share(View view) {
        ShareHelper.showShareDialog(this,shareListener);
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onDestroy() {
        if (mBinding.webView != null) {
            // Destroying the WebView before super.onDestroy releases its resources while the
            // binding is still usable.
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }
}
