/*
 * Shows web content in an X5 web view, chosen from the extras that the three static starters put
 * into the intent. A WebViewBean under transfer_data takes priority: its URL is loaded, or, when
 * it has none, the agreement with its id is fetched through LoginViewModel and its HTML is shown
 * once the LiveData delivers it. Without a bean, content is loaded as HTML when type is 1, or as a
 * URL when type is 3. Each starter adds FLAG_ACTIVITY_NEW_TASK so it can be launched from a
 * non-activity Context.
 */
package com.elvatro.user.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;

import app.databinding.X5WebBinding;
import app.ui.helper.HtmlUtils;

public class WebViewActivity extends BaseActivity<X5WebBinding, LoginViewModel> {
    public WebViewBean webViewBean;
    public String content;
    public int type;

    @Override
    public int getLayoutRes() {
        return R.layout.x5_web;
    }

    public static void startWithBean(Context context, WebViewBean webViewBean){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("transfer_data",webViewBean);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context,String title,String content,int type){
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("content",content);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void startWithContent(Context context,String content, int type){
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // If a bean is present, its title replaces this one below.
        if (!TextUtils.isEmpty(title))
            mBinding.topBar.setCenterText(title);
        webViewBean = getIntent().getParcelableExtra("transfer_data");
        if (webViewBean!=null){
            mBinding.topBar.setCenterText(webViewBean.getTitle());
            // if url exist, load url or load content
            if (!TextUtils.isEmpty(webViewBean.getUrl())){
                mBinding.x5WebView.loadUrl(webViewBean.getUrl());
            }else {
                // The observer is registered before the request is made, and results arrive in
                // onAgreementLoaded.
                observeAgreement();
                mViewModel.loadDetailAgreement(webViewBean.getId()+"");
            }
        }else{
            content = getIntent().getStringExtra("content");
            // A missing type defaults to 3, so content is treated as a URL; any type other than 1
            // or 3 leaves the view empty.
            type = getIntent().getIntExtra("type",3);
            if (!TextUtils.isEmpty(content)){
                // 1: html content, 3: url
                switch (type){
                    case 1:
                        loadHtml(content);
                        break;
                    case 3:
                        mBinding.x5WebView.loadUrl(content);
                        break;
                }
            }
        }
    }

    public final void loadHtml(String content){
        // Loads the content with a null base URL and a null history URL, after HtmlUtils wraps it,
        // as UTF-8 HTML.
        mBinding.x5WebView.loadDataWithBaseURL(null,
                HtmlUtils.wrapHtml(content),
                "text/html",
                "utf-8",
                null);
    }

    public final void observeAgreement(){
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        mViewModel.detailAgreementLiveData.observe(this, this::onAgreementLoaded);
    }

    // after observe agreement
    private void onAgreementLoaded(TextAgreementBean bean){
        // A null bean leaves the page blank.
        if (null==bean)return;
        loadHtml(bean.getContent());
    }

}
