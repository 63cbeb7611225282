/*
 * Posts the whole learning-list page, paging wrapper included, into MineViewModel.learnList on
 * success; with no onError override, failures go to the inherited handling and this class posts
 * nothing.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnListInfoBean;

public class LearnListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<LearnListInfoBean>>> {
    private final MineViewModel viewModel;

    public LearnListObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<LearnListInfoBean>> bean) {
        viewModel.learnList.postValue(bean.getData());
    }
}
