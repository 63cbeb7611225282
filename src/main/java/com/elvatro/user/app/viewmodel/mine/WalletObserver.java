/*
 * Posts the unwrapped MyWalletBean from the wallet request into MineViewModel.wallet; only success
 * is overridden, so on failure the inherited onError runs and this class posts nothing.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MyWalletBean;

public class WalletObserver extends BaseViewModel.SimpleObserver<ResponseBean<MyWalletBean>> {
    private final MineViewModel viewModel;

    public WalletObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<MyWalletBean> bean) {
        viewModel.wallet.postValue(bean.getData());
    }
}
