/*
 * Settings screen that shows the app version, a notice-reminder toggle and the cache size. It also
 * handles update checks, two web pages, logout, account removal and cache clearing. The toggle
 * sends the opposite state to the view model and flips the icon only when messageText reports
 * "success". A version broadcast reaching installReceiver checks whether this app may install
 * packages. If not, it sends the user to the system setting; otherwise it opens the version page.
 * Returning from that setting with RESULT_OK also opens the page.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.app.update.UpdateHelper;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WebViewBean;
import app.databinding.EnterGridBinding;
import app.ui.dialog.ActionTextDialog;
import com.elvatro.user.app.ui.activity.WebViewActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import app.ui.helper.AppConfig;
import app.ui.helper.AppUtils;
import com.elvatro.user.app.util.CacheUtils;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import io.rong.imkit.IMCenter;

//设置
public class SetActivity extends BaseActivity<EnterGridBinding, HomeViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.enter_grid;
    }

    /**
     * True when the stored account's is_notice equals 1. It drives both the icon and the value
     * sent on the next tap.
     */
    public boolean noticeOn = false;

    @Override
    public void initView(Bundle bundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.elvatro.user.app.MY_VERSIONBROADCAST");
        // The receiver is registered here on every creation and unregistered in onDestroy; it
        // reacts to the app's own version broadcast.
        registerReceiver(installReceiver, intentFilter);
        observeData();
        try {
            // Each block has its own try, so an exception in one does not stop the others.
            // However, a null account in the second block returns from initView before the cache
            // size is set.
            mBinding.versionCell.setContent("V" + AppUtils.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            if (accountInfo == null) {
                return;
            }
            noticeOn = accountInfo.getIs_notice() == 1;
            mBinding.iconImage.setImageResource(noticeOn ? R.mipmap.group_chat_message_select :
                    R.mipmap.group_chat_message_unselect);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Concatenating with "" turns whatever getCacheSize returns into text. On an exception
            // the cell shows "0M".
            mBinding.cacheCell.setContent("" + CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.cacheCell.setContent("0M");
        }
    }

    public final void observeData() {
        mViewModel.messageText.observe(this, s -> onNoticeResult(s));
    }

    private void onNoticeResult(String msg) {
        // Hides the loader shown by the icon tap before the result is checked. An empty message
        // changes nothing else.
        dismissLoading();
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if ("success".equals(msg)) {
            try {
                UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();
                if (accountInfo == null) {
                    return;
                }

                // Stores the new state: on becomes 2 and off becomes 1, the same values the tap
                // sent. If no account is stored, the return above also skips the flip below.
                accountInfo.setIs_notice(noticeOn ? 2 : 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For example, is_notice 1 gives noticeOn true. The tap sends "2", success stores 2,
            // noticeOn becomes false and the unselected icon shows.
            noticeOn = !noticeOn;
            mBinding.iconImage.setImageResource(noticeOn ? R.mipmap.group_chat_message_select :
                    R.mipmap.group_chat_message_unselect);
        }
    }

    @SingleClick
    @OnClick({R.id.icon_image, R.id.clean_cell, R.id.update_cell, R.id.about_us, R.id.about_cell, R.id.exit_btn, R.id.logout_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_cell:
                //检查更新
                UpdateHelper.checkUpdate(this, Api.getBaseUrl() + "reuse/v1.Api/version?version_type=1", true);
                break;
            case R.id.about_cell:
                //关于我们
                WebViewBean webViewBean = new WebViewBean(getString(R.string.about_us), AppConfig.listUrl, 2);
                WebViewActivity.startWithBean(this, webViewBean);
                break;

            case R.id.exit_btn:
                //退出登陆
                toast("退出登录");
                // Clears the account first, then logs out of the IM connection, then opens
                // LoginActivity and closes this screen.
                AccountHelper.exit();

                IMCenter.getInstance().logout();

                startAct(LoginActivity.class);

                finish();
                break;
            case R.id.logout_btn:
                //退出登陆
                startAct(AccountLogoutActivity.class);
                break;
            case R.id.about_us:
                //企业介绍
                WebViewBean webViewBeans = new WebViewBean(getString(R.string.enterprise_introduction), AppConfig.homeUrl, 1);
                WebViewActivity.startWithBean(this, webViewBeans);
                break;
            case R.id.clean_cell:
                //清空缓存
                ActionTextDialog dlg = new ActionTextDialog(this, 1);
                // The cache is cleared only when the dialog's confirm button is pressed.
                dlg.setTitle("是否清空缓存？")
                        .setSubtitle("是")
                        .setConfirmClickListener(view1 -> clearCache(view1))
                        .show();
                break;
            case R.id.icon_image: {
                //消息提醒
                String is_notice = noticeOn ? "2" : "1";
                showLoading();
                mViewModel.updateUserInfo("","","","","",is_notice);
                break;
            }
        }
    }

    private void clearCache(View view) {
        toast("缓存正在清除");
        CacheUtils.clearCache(this);
        // Shows "0M" right after clearing instead of measuring the size again.
        mBinding.cacheCell.setContent("0M");

        toast("清除成功！");
    }

    public final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // From Android 8.0 the per-app install permission is checked. Below that version the
            // version page opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    // Confirming the dialog marks unknown sources as not allowed and opens the
                    // system setting for this package.
                    MainActivity.showPermissionDialog(SetActivity.this, (dialog, which) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            UpdateHelper.unknownSourcesAllowed = false;
                            goInstallSettings(SetActivity.this);
                        }
                    });
                } else {
                    UpdateHelper.unknownSourcesAllowed = true;
                    launchVersionPage(SetActivity.this);
                }
            } else {
                UpdateHelper.unknownSourcesAllowed = true;
                launchVersionPage(SetActivity.this);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView.
        unregisterReceiver(installReceiver);
        super.onDestroy();
    }

    public static void goInstallSettings(SetActivity activity) {
        activity.openInstallSettings();
    }

    public static void launchVersionPage(SetActivity activity) {
        activity.openVersionPage();
    }

    public final void openInstallSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());

        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

        // onActivityResult matches request code 10111 to open the version page.
        startActivityForResult(intent, 10111);
    }

    public final void openVersionPage() {
        UpdateHelper.openUrl(this, Api.getBaseUrl() + "reuse/v1.Api/version?version_type=1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10111) {
                // After RESULT_OK from that setting, the version page is opened 100 ms later
                // through a Handler post.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchVersionPage(SetActivity.this);
                    }
                }, 100);
            }
        }
    }

}
