/*
 * Posts the whole PageBean of learning items from HomeViewModel.loadLearnList into learnListPage,
 * keeping the page wrapper; a failed request gets only the inherited error handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnListInfoBean;

/**
 * 学习列表
 */
public class LearnListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<LearnListInfoBean>>> {

    private final HomeViewModel viewModel;

    public LearnListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<LearnListInfoBean>> responseBean) {
        viewModel.learnListPage.postValue(responseBean.getData());
    }
}
