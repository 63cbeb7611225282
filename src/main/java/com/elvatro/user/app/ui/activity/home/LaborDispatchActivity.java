/*
 * Shows a static info page. About one second after setup, a delayed Runnable fills in a fixed
 * description and a centre-cropped background image, and until then timerHelper is shown over
 * those two views. The contact button opens a RongIM customer-service chat. onDestroy removes any
 * pending Runnable so bindContent cannot run after the screen is gone.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import app.databinding.AvatarItemBinding;
import app.inject.OnClick;
import app.inject.SingleClick;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import io.rong.imkit.RongIM;
import io.rong.imlib.cs.model.CSCustomServiceInfo;

public class LaborDispatchActivity extends BaseActivity<AvatarItemBinding, BaseViewModel> {
    public ViewHelper timerHelper;
    public Handler handler = new Handler();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_labor_dispatch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupViews();
    }

    public final void setupViews() {
        timerHelper = new ViewHelper();
        // Both views that bindContent fills are registered, so hide() in bindContent covers all of
        // them.
        timerHelper.addViews(ViewAnimator.create(mBinding.ageText, 7), ViewAnimator.create(mBinding.avatarImage, 7));
        startTimer();
    }

    public final void bindContent() {
        timerHelper.hide();
        mBinding.ageText.setText("示例企业集团是国家高新技术企业，公司于2014年底由原清华大学教育技术研究所数字化学习研究与应用中心改制成立 ，“示例平台”系列科研成果和技术支持团队转入公司。目前公司已经拥有多项自主知识产权软件产品。公司团队已历经18年数字化学习平台和教学管理系统的研究、设计、开发、应用、评价历程，参与500余所院校教育信息化项目建设,对促进院校教学改革起到了重要推动作用。");
        Glide.with(this).load(R.drawable.icon_details_bg).centerCrop().into(mBinding.avatarImage);
    }

    public final void startTimer() {
        timerHelper.show();
        // Removing the Runnable before posting leaves at most one pending bindContent.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
    }

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            bindContent();
        }
    };

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the delayed bindContent cannot touch views after the
        // activity is destroyed.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    @SingleClick
    @OnClick(R.id.tv_contact)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_contact) {
            // 发起在线客服会话
            CSCustomServiceInfo.Builder csBuilder = new CSCustomServiceInfo.Builder();
            // The referrer and nickname are fixed values, and the chat opens with target "service"
            // and the title "在线客服".
            csBuilder.referrer("10001");
            CSCustomServiceInfo csInfo = csBuilder.nickName("融云").build();
            RongIM.getInstance().startCustomerServiceChat(this, "service", "在线客服", csInfo);
        }
    }
}
