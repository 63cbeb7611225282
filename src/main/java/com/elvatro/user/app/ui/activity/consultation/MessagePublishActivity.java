/*
 * Lets the user post one message. Tapping publish sends the trimmed input through
 * MineViewModel.sendMessage, and the messageSendResult observer shows the server's message and
 * closes the screen. The top bar's right action opens the personal message board.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.databinding.SearchBarBinding2;
import com.blankj.utilcode.util.ToastUtils;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.elvatro.user.app.R;

/**
 * 发布留言
 */
public class MessagePublishActivity extends  BaseActivity<SearchBarBinding2,MineViewModel>{

    public static void start(Context context){
        context.startActivity(new Intent(context,MessagePublishActivity.class));
    }

    @SingleClick
    @OnClick({R.id.tv_publish})
    private void onClick(View v){
        if(v.getId() == R.id.tv_publish){
           // Input that is blank after trimming, such as "   ", only shows a toast and nothing is
           // sent.
           if(TextUtils.isEmpty(mBinding.searchInput.getText().toString().trim())){
               ToastUtils.showShort("请输入留言内容");
           }else{
               mViewModel.sendMessage(mBinding.searchInput.getText().toString().trim());
           }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.unTransparent();
        observeResult();
        mBinding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" is not "1", so MessageBoardActivity opens in its personal mode, without the
                // publish action.
                MessageBoardActivity.start(MessagePublishActivity.this,"2");
            }
        });
    }

    public final void observeResult(){
        mViewModel.messageSendResult.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // The screen closes on any result. Each opening of this screen therefore sends at
                // most one message.
                ToastUtils.showShort(responseBean.getMessage());
                MessagePublishActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_publish;
    }
}
