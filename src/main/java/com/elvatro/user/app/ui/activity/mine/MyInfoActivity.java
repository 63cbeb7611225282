/*
 * Shows the signed-in user's avatar, nickname and gender from AccountHelper and lets each one be
 * changed. A nickname edit happens in UpdateNicknameActivity and comes back as an RxBus
 * "updateNickname" event. Gender comes from a ChoiceDialog. The avatar goes through a
 * storage-permission check, the picture picker, an OSS upload and then a submit of the uploaded
 * URL. All three paths end in HomeViewModel.updateUserInfo; a "success" message reloads the user
 * info, which refreshes the RongIM cache, the stored account and the screen.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import app.util.PictureUtil;
import app.databinding.EnterLayoutBinding;
import app.ui.dialog.ChoiceDialog;
import app.ui.helper.GenderUtil;
import app.ui.helper.OssUploader;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends BaseActivity<EnterLayoutBinding, HomeViewModel> {

    /**
     * Gender code from the last ChoiceDialog pick, as returned by GenderUtil.getGenderCode.
     */
    public int gender;
    /**
     * Picker limit, and also the request code that onActivityResult must see for the picker
     * result.
     */
    public int maxSelectNum = 11;
    /**
     * Holds the picker's last result and is handed back to PictureUtil.previewPictures on the next
     * open.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public int chooseMode = 1; //图片选择模式
    public int modeType = 0;
    /**
     * Compressed path of the first picked image; this is the file that checkAvatar shows and
     * uploads.
     */
    public String local = "";
    /**
     * URL returned by a successful upload, read by up(); it is cleared on each new pick so the
     * previous URL does not carry over.
     */
    public String fileUrl = "";
    /**
     * Set to true once an image has been picked.
     */
    public boolean hasUpdateAvatar=false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration has to be in place before a nickname event can arrive; onDestroy undoes it.
        RxBus.get().register(this);
        // Fills the views from the cached account before any network reload.
        setData();
        initViewModel();
    }

    /**
     * viewModel请求返回数据处理
     */
    public final void initViewModel() {
        // Every update call ends here. "success" reloads the profile when logged in, which feeds
        // the userInfo observer, and shows the success toast even when no reload runs. An empty or
        // any other message shows the failure toast.
        mViewModel.messageText.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                if ("success".equals(s)) {
                    if (AccountHelper.isLogin()) {
                        mViewModel.loadUserInfo();
                    }
                    toast("修改成功");
                } else {
                    toast("修改失败");
                }
            } else {
                toast("修改失败");
            }
        });
        // Each loaded profile is pushed to RongIM, the account store and the views through
        // refreshUserInfo.
        mViewModel.userInfo.observe(this, userBean -> {
            refreshUserInfo(userBean);
        });
    }

    //更新用户信息，刷新界面
    private void refreshUserInfo(UserInfoBean userBean) {
        // Keeps the chat SDK's cached name and avatar for this user id in step with the server
        // copy; the avatar string is parsed into a Uri.
        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userBean.getUser_id(),userBean.getNick_name(), Uri.parse(userBean.getAvatar())));
        // Must come before setData, because setData reads back from AccountHelper rather than from
        // userBean.
        AccountHelper.setAccountInfo(userBean);
        setData();
    }

    /**
     * 设置当前用户信息
     */
    public final void setData() {
        UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
        // With no stored account, the views keep whatever they already showed.
        if(userInfo==null){
            return;
        }
        // R.mipmap.kongtouxiang is the placeholder used until the avatar loads or when it is
        // missing.
        ImageLoader.loadAvatar(mBinding.mImageView, userInfo.getAvatar(), R.mipmap.kongtouxiang);
        mBinding.mEnterTwo.setContent(userInfo.getNick_name());
        mBinding.mEnterThree.setContent(GenderUtil.getGenderText(userInfo.getGender()));
    }

    @SingleClick
    @OnClick({R.id.title_back, R.id.m_enter_two, R.id.m_enter_three, R.id.m_enter_four, R.id.m_enter_five})
    public void onClick(View v) {
        switch (v.getId()) {
            // The title_back view starts the avatar flow; the image returns through
            // onActivityResult, either directly or after onRequestPermissionsResult.
            case R.id.title_back:
                //相册选择，先检查权限
                requestSDCardPermissions();
                break;
            case R.id.m_enter_two:

                // Passes the nickname currently shown; the new value comes back through the
                // "updateNickname" RxBus event, not through an activity result.
                UpdateNicknameActivity.launch(MyInfoActivity.this,mBinding.mEnterTwo.getContent());
                break;
            // The dialog's index goes to genderChoice, where 1 means male and any other value
            // means female.
            case R.id.m_enter_three:
                //性别
                new ChoiceDialog(MyInfoActivity.this)
                        .setOnDialogClickListener(i -> genderChoice(i))
                        .show();
                break;
            case R.id.m_enter_four:
                startAct(UpdatePwdActivity.class);
                break;
            case R.id.m_enter_five:
                AddressManagerActivity.start(MyInfoActivity.this);
                break;
            default:
                break;
        }
    }

    //更新昵称
    @Subscribe(tags = @Tag("updateNickname"), thread = EventThread.MAIN_THREAD)
    public void updateNickname(String nickname){
        // Only the first argument, the nickname, is filled and the rest are sent empty; the
        // subscription delivers it on the main thread.
        mViewModel.updateUserInfo(nickname,"","","","","");
    }

    /**
     * 性别选择结果，1为男，其余为女
     */
    private void genderChoice(int choice) {
        String genderText;
        if (choice == 1) {
            genderText = "男";
        } else {
            genderText = "女";
        }
        // For example, choice 1 gives "男", and GenderUtil turns that text into the code stored in
        // gender.
        gender = GenderUtil.getGenderCode(genderText);
        // The label changes at once, before the server answers; a later reload rewrites it from
        // the stored account.
        mBinding.mEnterThree.setContent(genderText);
        // The gender code goes in the fourth argument as a string, with every other field empty.
        mViewModel.updateUserInfo("", "", "", "" + gender, "", "");
    }

    /**
     * Request code 1 used here is the only one that onRequestPermissionsResult handles.
     */
    public final void requestSDCardPermissions() {
        // On API 16 and below there is no runtime check, so the picker opens directly.
        if (Build.VERSION.SDK_INT > 16) {
            //检查写sd卡文件的权限
            if (!(checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                //申请写sd卡文件权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                openPhoto();
            }
        } else {
            openPhoto();
        }
    }

    /**
     * 判断是否已获得权限
     */
    public boolean checkPermission(String permission) {
        int result = ContextCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the prompt is interrupted, counts as a denial and shows
        // the toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPhoto();
            } else {
                toast("权限被禁止，无法选择相册");
            }
        }
    }

    /*
     * 打开相册
     * */
    public final void openPhoto() {
        // Opens the picker in chooseMode with the previous selection and maxSelectNum, whose value
        // onActivityResult expects as the request code.
        PictureUtil.previewPictures(this, chooseMode, selectList, maxSelectNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent returns before resultCode is checked, so a picker closed without data
        // changes nothing.
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Matched against maxSelectNum (11) rather than a separate request-code constant.
            if (maxSelectNum == requestCode) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves the current avatar and fileUrl untouched.
                if (selectList == null || selectList.size() == 0) {
                    return;
                }
                hasUpdateAvatar=true;
                fileUrl="";
                // Only the first selected item is used.
                local = selectList.get(0).getCompressPath();
                // Previews the local file at once, before the upload finishes.
                Glide.with(MyInfoActivity.this).load(local).centerCrop().into(mBinding.mImageView);
                checkAvatar();
            }
        }
    }

    //上传头像图片
    public final void checkAvatar() {
        // Loading is shown on the UI thread. On failure loading is dismissed and a toast is shown;
        // up() runs only on success.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // showLoading touches views, so it is posted to the UI thread from this worker
                // thread.
                MyInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("");
                    }
                });
                // Each callback that touches views does so inside runOnUiThread, so the listener
                // may be called off the main thread.
                OssUploader.getInstance().upload(local, new OssUploader.UploadListener() {
                    @Override
                    public void onFailure(PutObjectRequest req, ClientException clientExcepion, ServiceException serviceException) {
                        MyInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                toast("上传图片失败");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(PutObjectRequest req, PutObjectResult res, String imgUrl, String imgObjKey, String imgBucket) {
                        // Assigned before the UI post so up() reads the new URL.
                        fileUrl = imgUrl;

                        MyInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                up();
                            }
                        });
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
            }
        }).start();
    }

    //提交头像地址
    public final void up() {
        // modeType is reset to 0; the avatar URL is the second argument and every other field is
        // empty.
        modeType = 0;
        mViewModel.updateUserInfo("", fileUrl, "", "", "", "");
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so the bus keeps no reference after
        // destruction.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
