/*
 * Shows one notice or message as a title, a time and an HTML body in a web view. Each of the two
 * launchers fills the intent in its own way: one with a serialized NoticeInfoBean, the other with
 * three string extras. initView reads the bean first and falls back to the strings only when no
 * bean is present, and sets a different top-bar caption for each case.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.NoticeInfoBean;

import app.databinding.WebViewBinding5;
import app.ui.helper.HtmlHelper;
import com.elvatro.user.app.R;

/**
 * Notice announcement details
 */
public class NoticeDetailsActivity extends BaseActivity<WebViewBinding5, BaseViewModel> {

    /**
     * The bean travels as a Serializable extra, so NoticeInfoBean must be serializable for
     * initView to read it back.
     */
    public static void startWithNotice(Context context, NoticeInfoBean data) {
        Intent intent = new Intent(context, NoticeDetailsActivity.class);
        intent.putExtra("noticeInfoBean", data);
        context.startActivity(intent);
    }

    public static void startWithText(Context context, String title, String time, String content) {
        Intent intent = new Intent(context, NoticeDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A null result means the screen was started through startWithText, so the else branch
        // reads the string extras instead.
        NoticeInfoBean noticeInfoBean = (NoticeInfoBean) getIntent().getSerializableExtra("noticeInfoBean");
        String html = "";
        if (noticeInfoBean != null) {
            mBinding.topBar.setCenterText("公告详情");
            mBinding.contentText.setText(noticeInfoBean.getTitle());
            mBinding.titleText.setText(noticeInfoBean.getCreateTime());
            html = noticeInfoBean.getContent();

        } else {
            mBinding.topBar.setCenterText("消息详情");
            String title = getIntent().getStringExtra("title");
            String time = getIntent().getStringExtra("time");
            html = getIntent().getStringExtra("content");
            mBinding.contentText.setText(title);
            mBinding.titleText.setText(time);
        }
        // A null or empty body skips loading, so the web view stays blank while the title and time
        // still show.
        if (!TextUtils.isEmpty(html)) {
            // replaceAll treats "\n" as a pattern and replaces every newline, so "a\nb" becomes
            // "a<br>b" and keeps its line breaks once rendered as HTML.
            html = html.replaceAll("\n", "<br>");
            HtmlHelper.loadHtml(this, mBinding.webView, html);
        }

    }

}
