/*
 * Passes the unwrapped GetOptionsBean from the CourseApi options call into
 * MineViewModel.optionsResult; failures run the inherited onError, and this class posts nothing
 * for them.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOptionsBean;

public class OptionsResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetOptionsBean>> {
    private final MineViewModel viewModel;
    public OptionsResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetOptionsBean> bean) {
        viewModel.optionsResult.postValue(bean.getData());
    }
}
