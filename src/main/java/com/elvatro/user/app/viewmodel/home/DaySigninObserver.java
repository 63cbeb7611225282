/*
 * Posts the item list of the daily sign-in page requested by HomeViewModel.loadDaySigninList into
 * daySigninList, discarding the page wrapper; errors fall to the base observer.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.DaySigninBean;

/**
 * 每日签到列表
 */
public class DaySigninObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<DaySigninBean>>> {

    private final HomeViewModel viewModel;

    public DaySigninObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<DaySigninBean>> r) {
        // Outer getData is the page, inner getData its items.
        viewModel.daySigninList.postValue(r.getData().getData());
    }
}
