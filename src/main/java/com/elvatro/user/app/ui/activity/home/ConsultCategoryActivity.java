package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.HomeInfoDetailBean;
import com.elvatro.user.app.bean.ImageBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import app.adapter.RoundedBannerAdapter;
import app.databinding.ActivityWebBinding;
import ext.client.app.core.dialog.ConsultFormDialog;
import app.ui.helper.HtmlHelper;
import app.widget.SpacingItemDecoration;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import java.util.List;

public class ConsultCategoryActivity extends BaseActivity<ActivityWebBinding, HomeViewModel> implements View.OnClickListener  {
    /**
     * Also drives the data binding position and the home info request key; 6 is given its own
     * title in initView.
     */
    public int type;//1代理记账 2会计师所 3税务师所 4资产评估所 7劳务派遣
    public ViewHelper loadingHelper;

    public Handler handler = new Handler();
    @Override
    public int getLayoutRes() {
        return R.layout.activity_web;
    }

    public final void observeViewModel() {
        mViewModel.homeInfo.observe(this,new Observer<HomeInfoDetailBean>(){
            @Override
            public void onChanged(HomeInfoDetailBean bean){
                showDetail(bean);
            }
        });
        mViewModel.followSuccess.observe(this, this::onLoadingChanged);
    }

    /**
     * A true value means a consult form was submitted successfully; loading is dismissed either
     * way, since submitConsult showed it.
     */
    private void onLoadingChanged(Boolean loading) {
        dismissLoading();
        if (loading) {
            mViewModel.openCustomerService();
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ConsultCategoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 初始化Banner数据
     *
     * @param urls 图片集合
     */
    public final void initBanner(List<ImageBean> urls) {
        // Gallery effect 13 with spacing decoration 10; indicator sizes are given in dp and
        // converted to px.
        mBinding.banner.setAdapter(new RoundedBannerAdapter(urls)).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorNormalWidth(ListUtils.dp2px(this, 14.0F))
                .setIndicatorSelectedWidth(ListUtils.dp2px(this, 14.0F))
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .setIndicatorHeight(ListUtils.dp2px(this, 4.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(ListUtils.dp2px(this, 9.0F)))
                .addItemDecoration(new SpacingItemDecoration(10))
                .setBannerGalleryEffect(13, 0);
        mBinding.banner.start();
    }
    public final void initLoadingHelper() {
        loadingHelper = new ViewHelper();
        // The web view and avatar show a loading animation until showDetail calls hide.
        loadingHelper.addViews(ViewAnimator.of(mBinding.webView, 7), ViewAnimator.of(mBinding.avatarImage, 7));
        requestDetail();
    }

    public final void showDetail(HomeInfoDetailBean bean) {
        loadingHelper.hide();
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Plain newlines are turned into <br> so line breaks survive HTML rendering.
            String temp = content.replaceAll("\n","<br>");
            HtmlHelper.loadHtml(this, mBinding.webView, temp);
        }
        String id = bean.getId();
        // Detail id "5" shows a single header image in place of the banner; getId must not be
        // null.
        mBinding.avatarImage.setVisibility(id.equals("5")?View.VISIBLE:View.GONE);
        mBinding.banner.setVisibility(id.equals("5")?View.GONE:View.VISIBLE);
        if(id.equals("5")){
            Glide.with(this)
                    .load(bean.getHeadimg())
                    .centerCrop()
                    .into(mBinding.avatarImage);
        }else{
            initBanner(bean.getImgs());
        }

    }

    public final void requestDetail() {
        loadingHelper.show();
        mViewModel.loadHomeInfo(type + "");
    }

    @Override
    public void initView(Bundle savedState) {
        type = getIntent().getIntExtra("type", 0);
        mBinding.setPosition(type);
        // Default button text; only type 1 replaces it with the shorter label.
        mBinding.contentText.setText("立即咨询");
        switch (type) {
            case 1:
                mBinding.topBar.setCenterText("代理记账");
                mBinding.contentText.setText("咨询");
                break;
            case 2:
                mBinding.topBar.setCenterText("会计师所");
                break;
            case 3:
                mBinding.topBar.setCenterText("税务师所");
                break;
            case 4:
                mBinding.topBar.setCenterText("资产评估所");
                break;
            case 6:
                mBinding.topBar.setCenterText("课程定制");
                break;
            case 7:
                mBinding.topBar.setCenterText("劳务派遣");
                break;
        }
        // Observers must be attached before initLoadingHelper sends the request, or the reply is
        // missed.
        observeViewModel();
        initLoadingHelper();

    }

    @Override
    @SingleClick
    @OnClick({R.id.consultText})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultText:
                //咨询
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }
                ConsultFormDialog dialog = new ConsultFormDialog(this);
                dialog.setOnClickListener(new ConsultFormDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String userName, String company, String mobile, String content) {
                        showLoading();
                        mViewModel.submitConsult(type + "",userName,company,mobile,content);
                    }
                });
                dialog.show();


                break;
            // These ids are not in the @OnClick list, so these cases only run if the listener is
            // set on those views somewhere else.
            case R.id.investmentText:
                toast("代理记账 - 企业");
                break;
            case R.id.personalText:
                toast("代理记账 - 民办非企业");
                break;
            case R.id.matterText:
                toast("代理记账 - 行政事业");
                break;
            case R.id.institutionsText:
                toast("代理记账 - 社会团体");
                break;
        }
    }
}
