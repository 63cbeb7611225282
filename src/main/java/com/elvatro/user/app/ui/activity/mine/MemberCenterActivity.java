/*
 * Shows a membership page: the "type" intent extra selects the detail-agreement content loaded
 * into the web view and shows containerLayout only when it is "12". A second request fills an
 * image banner from the user agreement's content_arr, or hides the banner when that list is empty.
 * The open button sends logged-out users to login and everyone else to registration.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import app.adapter.BannerImageAdapter;
import app.databinding.WebDetailBinding2;
import app.ui.helper.HtmlHelper;
import app.widget.SpacingItemDecoration;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;

/**
 * 开会员
 */
public class MemberCenterActivity extends BaseActivity<WebDetailBinding2, LoginViewModel> {

    public String type = "";

    @Override
    public @LayoutRes int getLayoutRes() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        unTransparent();
        // Both start overloads put this extra; start(Context) uses "12", the value that shows
        // containerLayout.
        type = getIntent().getStringExtra("type");
        mBinding.containerLayout.setVisibility(type.equals("12") ? View.VISIBLE : View.GONE);

        // The observer is registered before loadAgreement, so bindContent receives the content
        // loaded for this type.
        observeAgreement();

        loadAgreement();

        mViewModel.loadUserAgreement();

        // Registered after the request is made; LiveData still delivers the latest value to a new
        // observer.
        mViewModel.userAgreementLiveData.observe(this,this::bindBanner);
    }


    /**
     * 绑定banner数据
     *
     * @param textAgreementBean 请求结果
     */
    private void bindBanner(TextAgreementBean textAgreementBean) {
        dismissLoading();
        // A null bean or a null or empty image list hides the banner instead of configuring it.
        if (textAgreementBean != null && textAgreementBean.getContent_arr() != null && textAgreementBean.getContent_arr().size() > 0) {
            mBinding.banner.setAdapter(new BannerImageAdapter(textAgreementBean.getContent_arr()))
                    .addBannerLifecycleObserver(this)//添加生命周期自动处理解除订阅
                   .setPageTransformer(new ScaleInTransformer())
                    .setIndicator(new RectangleIndicator(AccountHelper.getActivity()))
                   .setIndicatorNormalWidth(ListUtils.dp2px(AccountHelper.getActivity(),14.0F))
                    .setIndicatorSelectedWidth(ListUtils.dp2px(AccountHelper.getActivity(),14.0F))
                    .setIndicatorSelectedColor(AccountHelper.getActivity().getResources().getColor(R.color.white))
                    .setIndicatorHeight(ListUtils.dp2px(AccountHelper.getActivity(),4.0F))
                    .setIndicatorMargins(new IndicatorConfig.Margins(ListUtils.dp2px(AccountHelper.getActivity(),9.0F)))// 设置左右边距
                    .addItemDecoration(new SpacingItemDecoration(10))
                    .setBannerGalleryEffect(13, 0);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 处理详情内容
     *
     * @param data 数据
     */
    private void bindContent(TextAgreementBean data) {
        // Null or empty content leaves the web view unchanged.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            // Line breaks become HTML breaks so they survive rendering, e.g. "a\nb" becomes
            // "a<br>b".
            final String content = data.getContent().replaceAll("\n", "<br>");
            HtmlHelper.loadHtml(this, mBinding.webView, content);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("type", "12");
        context.startActivity(intent);
    }

    public static void start(Context context,String type) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SingleClick
    @OnClick({R.id.btn_open_vip})
    private void onClick(View v) {
        if (v.getId() == R.id.btn_open_vip) {
            // A logged-out user is sent to login and returns without opening registration.
            if (!AccountHelper.isLogin()) {
                startAct(LoginActivity.class);
                return;
            }
            RegistrationActivity.launch(this);
        }
    }

    /**
     * 监听会员特权详情数据
     */
    public final void observeAgreement() {
        // 会员特权详情数据
        mViewModel.detailAgreementLiveData.observe(this, this::bindContent);
    }

    /**
     * 加载会员特权详情数据
     */
    public final void loadAgreement() {
        // Requests the detail content for the type read in initView; the result reaches
        // bindContent through observeAgreement.
        mViewModel.loadDetailAgreement(type);
    }

}
