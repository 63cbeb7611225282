/*
 * Shows a confirmation screen for a submitted item whose id arrives as the "id" extra. Tapping
 * backImageView asks HomeViewModel for that item's learn detail, and the learnDetail observer
 * registered in initView answers any emission with a short toast and closes the screen.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LearnInfoBean;
import app.databinding.ActivityTopBarBinding;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import com.blankj.utilcode.util.ToastUtils;
import app.inject.SingleClick;
import app.inject.OnClick;

public class SendInformationSuccessActivity extends BaseActivity<ActivityTopBarBinding, HomeViewModel> {

    public String infoId;

    /**
     * Builds the intent that carries id under the "id" key, which initView reads back, so the key
     * must match on both sides.
     */
    public static void start(Context activity, String id) {
        Intent intent = new Intent(activity, SendInformationSuccessActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 监听 撤销
     */
    public final void observeCancelResult() {
        // Any emitted value, null included, triggers the toast and finish, because the callback
        // never inspects it.
        mViewModel.learnDetail.observe(this, new Observer<LearnInfoBean>() {
            @Override
            public void onChanged(LearnInfoBean homeInfoDetailBean) {
                ToastUtils.showShort("撤销成功");
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        infoId = getIntent().getStringExtra("id");

        observeCancelResult();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_information_success;
    }

    @SingleClick
    @OnClick(R.id.backImageView)
    public void onClick(View v) {
        if (v.getId() == R.id.backImageView) {// 撤销
            mViewModel.loadLearnDetail(infoId);
        }
    }

}
