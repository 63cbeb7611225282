/*
 * Shows a title taken from the intent's "content" extra, hides the form container, and shows a
 * fixed action text. Tapping that text copies its trimmed value to the clipboard and confirms with
 * a toast.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import app.databinding.TopBarFormBinding2;
import app.inject.OnClick;
import app.inject.SingleClick;

public class MemberDetailsActivity extends BaseActivity<TopBarFormBinding2, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.top_bar_form_2;
    }

    public String content;

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, MemberDetailsActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public final void copyToClipboard(String content) {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds only plain text.
        ClipData mClipData = ClipData.newPlainText(null, content);
        mClipboardManager.setPrimaryClip(mClipData);
        toast("复制成功");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        content = getIntent().getStringExtra("content");

        // A missing extra sets a null title.
        mBinding.titleView.setText(content);
        mBinding.container.setVisibility(View.GONE);
        mBinding.actionView.setText("www.studio.example");
    }

    @SingleClick
    @OnClick({R.id.actionView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionView: {
                // Copies the displayed text, trimmed, not the content extra.
                copyToClipboard(mBinding.actionView.getText().toString().trim());
                break;
            }
            default:
                break;
        }
    }
}
