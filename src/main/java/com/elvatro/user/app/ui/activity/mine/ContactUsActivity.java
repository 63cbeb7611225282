/*
 * Menu with three entries: feedback opens FeedbackActivity, while about and contact each open
 * WebViewActivity with its own WebViewBean. Nothing is set up in initView; all behavior lives in
 * the click handler.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.ui.activity.WebViewActivity;

import app.databinding.TripleTextBinding2;

import app.inject.SingleClick;
import app.inject.OnClick;

public class ContactUsActivity extends BaseActivity<TripleTextBinding2, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @SingleClick
    @OnClick({R.id.feedback_text,R.id.about_text,R.id.contact_text})
    public void onClick(View view) {
        // An id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.feedback_text://意见反馈

                startAct(FeedbackActivity.class);
                break;
            case R.id.about_text://关于我们
                // The about and contact beans differ only in title and id, 4 here and 5 below; the
                // second constructor argument is empty in both.
                WebViewBean webViewBean2 = new WebViewBean("关于我们", "");
                webViewBean2.setId(4);
                WebViewActivity.startWithBean(this, webViewBean2);
                break;
            case R.id.contact_text://联系我们
                WebViewBean webViewBean = new WebViewBean("联系我们", "");
                webViewBean.setId(5);
                WebViewActivity.startWithBean(this, webViewBean);
                break;
        }
    }
}
