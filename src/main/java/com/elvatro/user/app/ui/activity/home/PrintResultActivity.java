/*
 * Result screen whose two buttons both open MainActivity. Back also finishes this screen, while
 * confirm leaves it on the back stack.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.MainActivity;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.databinding.TopBarTextBinding2;

import io.rong.callkit.R;

public class PrintResultActivity extends BaseActivity<TopBarTextBinding2, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        // The layout and view ids come from io.rong.callkit.R, not the app's own R.
        return R.layout.activity_print_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @SingleClick
    @OnClick({R.id.img_back, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.startAct(MainActivity.class);
                // Only the back path finishes this screen. After confirm it is still on the stack
                // below MainActivity.
                finish();
                break;
            case R.id.tv_confirm:
                this.startAct(MainActivity.class);
                break;
        }
    }
}
