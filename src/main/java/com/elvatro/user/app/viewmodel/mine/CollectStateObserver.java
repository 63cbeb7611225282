/*
 * Forwards the string data returned by the collect toggle to collectStateData of
 * MyCollectionViewModel; observers see only that string, not the response status.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 取消收藏: posts the server's answer only on success, so a failed request removes no row.
 */
public class CollectStateObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final MyCollectionViewModel viewModel;

    public CollectStateObserver(MyCollectionViewModel viewModel) {
        // Binds this inner observer to the view model as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> bean) {
        viewModel.collectStateData.postValue(bean.getData());
    }
}
