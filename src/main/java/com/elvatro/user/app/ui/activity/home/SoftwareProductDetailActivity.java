/*
 * Detail screen that receives three strings through its intent and plays a placeholder animation
 * over six text views for one second. It then fills three of those views with the strings. The
 * downLayout button runs the same consult InputDialog flow as the product screen, with
 * followSuccess dismissing the loading indicator and opening customer service on success.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;
import app.databinding.TopBarDetailBinding;
import com.elvatro.user.app.dialog.InputDialog;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.inject.SingleClick;
import app.inject.OnClick;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

public class SoftwareProductDetailActivity extends BaseActivity<TopBarDetailBinding, HomeViewModel>
        implements View.OnClickListener {
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    public Handler handler = new Handler();

    public List<Fragment> fragments = new ArrayList();
    public List<TabBean> tabs = new ArrayList<>();

    public String introduce = "";
    public String contact = "";
    public String desc = "";

    public static void start(Context activity, String introduce, String contact, String desc) {
        Intent intent = new Intent(activity, SoftwareProductDetailActivity.class);
        intent.putExtra("introduce", introduce);
        intent.putExtra("contact", contact);
        intent.putExtra("desc", desc);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing key, and that null replaces the empty-string
        // defaults.
        introduce = getIntent().getStringExtra("introduce");
        contact = getIntent().getStringExtra("contact");
        desc = getIntent().getStringExtra("desc");

        setupAnimator();

        observeSubmitResult();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_software_pruduct_detail;
    }

    @SingleClick
    @OnClick(R.id.downLayout)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.downLayout) {
            InputDialog inputDialog = new InputDialog(this);

            inputDialog.setOnClickListener(new InputDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String title, String itemName, String contactName, String contactPhone) {
                    SoftwareProductDetailActivity.this.showLoading();
                    mViewModel.submitConsult("5", title, itemName, contactName, contactPhone);
                }
            });

            inputDialog.show();
        }
    }

    public ViewHelper viewHelper;

    public final void setupAnimator() {
        viewHelper = new ViewHelper();
        // Each of the six text views is wrapped by ViewAnimator.create with the same 0x7 argument
        // and added to viewHelper before startAnimation calls show.
        viewHelper.addViews(
                ViewAnimator.create(mBinding.addressText, 0x7),
                ViewAnimator.create(mBinding.remarkText, 0x7),
                ViewAnimator.create(mBinding.amountText, 0x7),
                ViewAnimator.create(mBinding.nameText, 0x7),
                ViewAnimator.create(mBinding.actionText, 0x7),
                ViewAnimator.create(mBinding.statusText, 0x7)
        );
        startAnimation();
    }

    /**
     * 意向订单 提交成功
     */
    public final void observeSubmitResult() {
        mViewModel.followSuccess.observe(this, isSuccess -> onSubmitResult(isSuccess));
    }

    private void onSubmitResult(Boolean success) {
        dismissLoading();
        // success is unboxed, so a null emission from followSuccess would throw.
        if (success) {
            mViewModel.openCustomerService();
        }
    }

    public final void showTexts() {
        // The helper is hidden before the texts are set; addressText, remarkText and amountText
        // receive no text here.
        viewHelper.hide();
        mBinding.statusText.setText(contact);
        mBinding.nameText.setText(introduce);
        mBinding.actionText.setText(desc);
    }

    // 启动动画，1 秒后结束并填入文字
    public final void startAnimation() {
        viewHelper.show();
        // Removing any pending run first keeps at most one updateTextRunnable queued, so a
        // repeated start restarts the one-second wait instead of filling the texts twice.
        handler.removeCallbacks(updateTextRunnable);
        handler.postDelayed(updateTextRunnable, 1000);
    }

    /**
     * Initialized with the other fields at construction, so it is non-null by the time initView
     * calls startAnimation.
     */
    public Runnable updateTextRunnable = new Runnable() {
        @Override public void run() {
            showTexts();
        }
    };
}
