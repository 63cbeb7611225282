/*
 * Ignores the unfollow response body and posts true to followLiveData on success, so observers
 * only learn that the request went through.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 取消关注: posts true only on success, so a failed request removes no row.
 */
public class FollowStateObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final MyCollectionViewModel viewModel;

    public FollowStateObserver(MyCollectionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> bean) {
        // The String payload is unused; only success matters.
        viewModel.followLiveData.postValue(true);
    }
}
