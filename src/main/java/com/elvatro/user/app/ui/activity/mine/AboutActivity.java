/*
 * Shows one of two fixed text pages chosen by the integer "type" extra: 0 gives the about page,
 * and any other value gives the contact page with usage tips. Only the top bar title, the body
 * text and the visibility of contentLayout change between them.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

import app.databinding.TopBarLayoutBinding;
import com.elvatro.user.app.R;

public class AboutActivity extends BaseActivity<TopBarLayoutBinding, BaseViewModel> {
    /**
     * 0：关于
     * 其他：联系
     */
    public int currentType = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When the extra is missing it defaults to 0, so a plain launch shows the about page,
        // while type 2 behaves exactly like type 1 and also hides contentLayout.
        currentType = getIntent().getIntExtra("type",0);
        mBinding.topBar.setCenterText(currentType == 0 ? "关于我们" : "联系我们");
        mBinding.titleText.setText(currentType == 0 ? ("示例软件服务公司是国家高新技术企业，公司于2014年底由原清华大学教育技术研究所数字化学习研究与应用中心改制成立 ，“示例平台”系列科研成果和技术支持团队转入公司。目前公司已经拥有多项自主知识产权软件产品。公司团队已历经18年数字化学习平台和教学管理系统的研究、设计、开发、应用、评价历程，参与500余所院校教育信息化项目建设,对促进院校教学改革起到了重要推动作用。") : "1.软件使用常见问题：\n\n    页面卡顿问题，请您在相对较好的网络环境下进行尝试，如未解决您的问题，可以直接反馈平台或者联系我们。\n\n2：软件使用常见问题\n\n            页面卡顿问题，请您在相对较好的网络环境下进行尝试，如未解决您的问题，可以直接反馈平台或者联系我们。");
        mBinding.contentLayout.setVisibility(currentType == 0 ? View.VISIBLE : View.GONE);
    }
}
