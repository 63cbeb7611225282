/*
 * Publishes the payOrder result to toPayData. There is no onError override, so a failed payment
 * posts nothing here and observers keep the previous value.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ToPayBean;

public class ToPayObserver extends BaseViewModel.SimpleObserver<ResponseBean<ToPayBean>> {

    public final ConsultationViewModel consultationViewModel;

    public ToPayObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ToPayBean> consultationBeanPage) {
        // Only the data part of the ResponseBean reaches observers.
        consultationViewModel.toPayData.postValue(consultationBeanPage.getData());
    }
}
