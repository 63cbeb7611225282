/*
 * Reads a details id from the launching intent and handles one button, which shows a toast.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.databinding.ImageTextBinding;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

public class MyOfflineCourseDetailsActivity extends BaseActivity<ImageTextBinding, BaseViewModel> {
    public String detailsId;
    @Override
    public int getLayoutRes() {
        return R.layout.image_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Null when the intent carries no "details_id" extra.
        detailsId = getIntent().getStringExtra("details_id");
    }

    @SingleClick
    @OnClick({R.id.enterForce})
    public void onClick(View v){
        switch (v.getId()){
            // Shows a toast and opens nothing else.
            case R.id.enterForce:
                toast("我的报名凭证");
                break;
        }
    }
}
