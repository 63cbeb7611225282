/*
 * Posts the current points total fetched by HomeViewModel.loadScoreTotal into scoreTotal; a failed
 * fetch gets only the inherited handling and posts nothing.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ScoreTotalBean;

/**
 * 获取当前积分
 */
public class ScoreTotalObserver extends BaseViewModel.SimpleObserver<ResponseBean<ScoreTotalBean>> {

    private final HomeViewModel viewModel;

    public ScoreTotalObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<ScoreTotalBean> responseBean) {
        viewModel.scoreTotal.postValue(responseBean.getData());
    }
}
