/*
 * Handles the user-info reply for a tapped user, requested by HomeViewModel.loadClickUserInfo. The
 * userType given at construction picks the route. A value of 1 refreshes the Rong IM kit's cached
 * profile for clickUserId; any other value posts the whole response into clickUserResult. Errors
 * post null to clickUserResult in both modes.
 */
package com.elvatro.user.app.viewmodel.home;

import android.net.Uri;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * 点击用户信息
 */
public class ClickUserObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {

    private final HomeViewModel viewModel;
    /**
     * Not sent to the server; it only chooses the success branch.
     */
    private final int userType;
    private final String clickUserId;

    public ClickUserObserver(HomeViewModel model, int userType, String clickUserId) {
        model.super();
        viewModel = model;
        this.userType = userType;
        this.clickUserId = clickUserId;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> responseBean) {
        if(userType == 1) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(clickUserId, responseBean.getData().getNick_name(), Uri.parse(responseBean.getData().getAvatar())));
        } else {
            viewModel.clickUserResult.postValue(responseBean);
        }
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        viewModel.clickUserResult.postValue(null);
    }

}
