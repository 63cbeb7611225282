/*
 * Shows one exchanged gift passed in the start intent under "giftBean", with skeleton placeholders
 * over the text fields while the screen opens. initView shows the skeleton, reads the extra and,
 * when it is present, fills the image and fields and hides the skeleton.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CostGiftBean;

import app.databinding.ProfileEditBinding2;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

public class ActivityExchangeDetailsActivity extends BaseActivity<ProfileEditBinding2, BaseViewModel> {
    public static void start(Context context, CostGiftBean bean) {
        Intent intent = new Intent(context, ActivityExchangeDetailsActivity.class);
        // Must be Serializable, because initView reads it back with getSerializableExtra under the
        // same key.
        intent.putExtra("giftBean", bean);
        context.startActivity(intent);
    }

    public ViewHelper mViewHelper;
    public Handler handler = new Handler();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_exchange_detail_info;
    }

    public final void initSkeletonView() {
        mViewHelper = new ViewHelper();
        mViewHelper.addViews(ViewAnimator.create(mBinding.remarkText, 3),
                ViewAnimator.create(mBinding.nameText, 3),
                ViewAnimator.create(mBinding.submitText, 3),
                ViewAnimator.create(mBinding.phoneText, 3),
                ViewAnimator.create(mBinding.emailText, 3),
                ViewAnimator.create(mBinding.addressText, 3));
        mViewHelper.show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initSkeletonView();
        CostGiftBean bean = (CostGiftBean) getIntent().getSerializableExtra("giftBean");
        // Without the extra, the fields stay empty and the skeleton placeholders stay visible.
        if (bean != null) {
            Glide.with(mBinding.avatarImage.getContext()).load(bean.getGiftImg()).centerCrop().into(mBinding.avatarImage);
            mBinding.remarkText.setText(bean.getGiftName());
            // Always shows the fixed text "1", whatever the bean holds.
            mBinding.nameText.setText("1");
            mBinding.submitText.setText(bean.getGoodDesc());
            mBinding.phoneText.setText(bean.getScoreNum());
            mBinding.emailText.setText(bean.getDelivery());
            mBinding.addressText.setText(bean.getExpNumber());
            mViewHelper.hide();
        }
    }
}
