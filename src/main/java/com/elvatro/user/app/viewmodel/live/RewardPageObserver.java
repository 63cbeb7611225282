/*
 * Handles a page of rewards from LiveViewModel.loadRewardPage and posts only its item list to
 * rewardList. The page wrapper is dropped, unlike in GiftPageObserver, which also posts the page
 * itself.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetRewardBean;

public class RewardPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GetRewardBean>>> {
    public final LiveViewModel viewModel;

    public RewardPageObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GetRewardBean>> getRewardBeanPageBeanResponseBean) {
        viewModel.rewardList.postValue(getRewardBeanPageBeanResponseBean.getData().getData());
    }
}
