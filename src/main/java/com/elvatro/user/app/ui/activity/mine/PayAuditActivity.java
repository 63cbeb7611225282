/*
 * Shows a screen whose right-hand top-bar text counts down from 10 seconds, once per second, and
 * then opens MainActivity. Tapping that text opens MainActivity at once. The timer is created in
 * initView, cancelled before navigating, and cancelled again in onDestroy.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.inject.OnClick;
import app.inject.SingleClick;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import app.databinding.TopBarTextBinding;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

//支付审核
public class PayAuditActivity extends BaseActivity<TopBarTextBinding, ConsultationViewModel> {

    /**
     * Set by startCountdown during initView, so goToMain and onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutRes() {
        return R.layout.top_bar_text;
    }

    @Override
    public void initView(Bundle bundle) {
        unTransparent();

        startCountdown();
    }

    @SingleClick
    @OnClick(R.id.right_text)
    private void onClick(View view) {
        if (view.getId() == R.id.right_text) {
            goToMain();
        }
    }

    public final void goToMain() {
        // Cancelling first stops onFinish from starting MainActivity a second time after a tap.
        countDownTimer.cancel();

        startActivity(new Intent(this, MainActivity.class));
    }

    public final void startCountdown() {
        // A one-element array lets the anonymous timer decrement the count. The first tick shows
        // 10, the next 9, and so on.
        int[] countdownTime = {10};

        // 10,000 ms in total, with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(10 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                mBinding.rightText.setText("自动返回首页(" + countdownTime[0] + "s)");
                countdownTime[0]--;
            }

            @Override
            public void onFinish() {
                goToMain();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PayAuditActivity.class);
        context.startActivity(intent);
    }

}
