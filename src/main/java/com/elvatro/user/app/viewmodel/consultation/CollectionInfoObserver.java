/*
 * Handles the collection-info response for ConsultationViewModel and publishes its data to
 * collectionInfoData. On error it shows the message as a toast and posts null, so observers see
 * failure as a null value.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CollectionInfoBean;

import com.blankj.utilcode.util.ToastUtils;

public class CollectionInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<CollectionInfoBean>> {

    public final ConsultationViewModel consultationViewModel;

    public CollectionInfoObserver(ConsultationViewModel consultationViewModel) {
        // SimpleObserver is an inner class of BaseViewModel, so it needs an enclosing instance;
        // that instance is the same view model stored below.
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CollectionInfoBean> consultationBeanPage) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, observers receive only the last one.
        consultationViewModel.collectionInfoData.postValue(consultationBeanPage.getData());
    }
    @Override
    public void onError(final int status, String message) {
        super.onError(status, message);
        ToastUtils.showShort(message);
        consultationViewModel.collectionInfoData.postValue(null);
    }
}
