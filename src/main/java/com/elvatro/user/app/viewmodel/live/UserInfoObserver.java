/*
 * Handles the reply to LiveViewModel.loadUserInfo and posts the whole response, not just its list,
 * to userList. On error this class only defers to the inherited SimpleObserver handling and posts
 * nothing.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.bean.UserInfoBean;

import java.util.List;

public class UserInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<UserInfoBean>>> {
    public final LiveViewModel viewModel;

    public UserInfoObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<UserInfoBean>> userInfoBeanResponseBean) {
        viewModel.userList.postValue(userInfoBeanResponseBean);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }
}
