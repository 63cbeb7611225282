/*
 * Publishes the agreement text fetched by id to textAgreementData. Only success is handled here;
 * failures go to the inherited handler and post nothing.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.TextAgreementBean;

public class TextAgreementObserver extends BaseViewModel.SimpleObserver<ResponseBean<TextAgreementBean>> {

    public final ConsultationViewModel consultationViewModel;

    public TextAgreementObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<TextAgreementBean> consultationBeanPage) {
        // Only the data part of the ResponseBean is posted.
        consultationViewModel.textAgreementData.postValue(consultationBeanPage.getData());
    }
}
