/*
 * Shows an agreement page described by a WebViewBean passed under "transfer_data". A non-empty URL
 * is loaded directly. Otherwise the bean's id goes to loadDetailAgreement, and the returned
 * content is wrapped as HTML and loaded into the WebView. start adds FLAG_ACTIVITY_NEW_TASK so the
 * page can be opened from any Context, not only an activity.
 */
package com.elvatro.user.app.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;

import app.databinding.WebViewBinding;
import app.ui.helper.HtmlUtils;

/**
 * 用户协议、隐私政策页面（同意隐私协议之前打开）：有地址时打开地址，否则按 id 加载协议文本
 */
public class ProtocolActivity extends BaseActivity<WebViewBinding, LoginViewModel> {

    public static void start(Context context, WebViewBean webViewBean) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("transfer_data", webViewBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The bean is read with no null check, so callers must always go through start.
        WebViewBean webViewBean = getIntent().getParcelableExtra("transfer_data");
        mBinding.topBar.setCenterText(webViewBean.getTitle());
        if (!TextUtils.isEmpty(webViewBean.getUrl())) {
            mBinding.webView.loadUrl(webViewBean.getUrl());
        } else {
            mViewModel.detailAgreementLiveData.observe(this, bean -> {
                if (bean != null) {
                    // Loads the text as HTML with no base URL, so any relative links in it have
                    // nothing to resolve against.
                    mBinding.webView.loadDataWithBaseURL(null, HtmlUtils.wrapHtml(bean.getContent()), "text/html", "utf-8", null);
                }
            });
            // The numeric id is turned into a string for the request, for example 2 becomes "2".
            mViewModel.loadDetailAgreement(webViewBean.getId() + "");
        }
    }
}
