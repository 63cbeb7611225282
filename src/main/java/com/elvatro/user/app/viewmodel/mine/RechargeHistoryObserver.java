/*
 * Posts each recharge history page, with its paging wrapper, into MineViewModel.rechargeHistory; a
 * later page replaces the earlier value, and failures go only to the inherited onError.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RechargeHistoryBean;

public class RechargeHistoryObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<RechargeHistoryBean>>> {
    private final MineViewModel viewModel;

    public RechargeHistoryObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<RechargeHistoryBean>> bean) {
        viewModel.rechargeHistory.postValue(bean.getData());
    }
}
