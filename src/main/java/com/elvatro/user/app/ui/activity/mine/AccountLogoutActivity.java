/*
 * Account deletion screen: the user types a reason, the view model's applyRefund sends it, and any
 * value posted to reasonResult ends the session and returns to login. The observer is registered
 * in initView, before the button can be pressed.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.databinding.SearchInputBinding;

import app.inject.SingleClick;
import app.inject.OnClick;

import io.rong.imkit.IMCenter;

public class AccountLogoutActivity extends BaseActivity<SearchInputBinding, MineViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_logout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        observeLogout();
    }

    @SingleClick
    @OnClick({R.id.reason_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.reason_btn) {
            // Only empty input is rejected; text made only of spaces has length above 0 and is
            // sent.
            if (mBinding.inputEdit.getText().toString().length() < 1) {
                toast("请输入您注销账号的原因");
            } else {
                mViewModel.applyRefund(mBinding.inputEdit.getText().toString());
            }
        }
    }

    /**
     * The response is not inspected, so every emission counts as success. Local account data and
     * the IMCenter session are cleared before LoginActivity starts and this screen finishes.
     */
    private void logout2(ResponseBean responseBean) {
        toast("账户已注销");
        AccountHelper.exit();
        IMCenter.getInstance().logout();
        startAct(LoginActivity.class);
        finish();
    }

    public final void observeLogout() {
        mViewModel.reasonResult.observe(this, responseBean ->  logout2(responseBean));
    }

}
