/*
 * Edits a nickname. The current value arrives in the "nick_name" extra set by launch. A non-empty
 * result is posted on RxBus under the tag "updateNickname" before the screen closes.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.inject.OnClick;
import app.inject.SingleClick;
import com.hwangjr.rxbus.RxBus;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import app.databinding.TextInputBinding;

//修改昵称
public class UpdateNicknameActivity extends BaseActivity<TextInputBinding, BaseViewModel> {

    public String nickname = "";

    @Override
    public int getLayoutRes() {
        return R.layout.text_input;
    }

    @Override
    public void initView(Bundle bundle) {
        nickname = getIntent().getStringExtra("nick_name");

        mBinding.inputEdit.setText(nickname);
        // Places the cursor after the last character.
        mBinding.inputEdit.setSelection(mBinding.inputEdit.length());
    }

    @SingleClick
    @OnClick(R.id.confirm_btn)
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            // This local holds the edited text, while the field keeps the value passed in.
            String nickname = mBinding.inputEdit.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                toast("昵称不能为空");
                return;
            }

            // Subscribers to the "updateNickname" tag receive the new name. Posting happens before
            // finish.
            RxBus.get().post("updateNickname", nickname);

            finish();
        }
    }

    public static void launch(Context context, String nickname) {
        Intent intent = new Intent(context, UpdateNicknameActivity.class);
        intent.putExtra("nick_name", nickname);
        context.startActivity(intent);
    }

}
