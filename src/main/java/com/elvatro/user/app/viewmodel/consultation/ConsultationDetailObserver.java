/*
 * Publishes the consultation returned by startConsultation to consultationDetailData. There is no
 * onError override, so failures go to the inherited handler and nothing is posted here.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ConsultationBean;

public class ConsultationDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<ConsultationBean>> {

    public final ConsultationViewModel consultationViewModel;

    public ConsultationDetailObserver(ConsultationViewModel consultationViewModel) {
        // Binds to the view model as the enclosing instance that the inner SimpleObserver
        // requires.
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ConsultationBean> consultationListBeanPage) {
        consultationViewModel.consultationDetailData.postValue(consultationListBeanPage.getData());
    }
}
