/*
 * Unwraps the paged consultation response twice, first the ResponseBean and then the PageBean, and
 * posts only the item list to consultationListData. On error it toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ConsultationBean;

import com.blankj.utilcode.util.ToastUtils;

public class ConsultationListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<ConsultationBean>>> {

    public final ConsultationViewModel consultationViewModel;

    public ConsultationListObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<ConsultationBean>> consultationBeanPage) {
        // Only the list is kept, so any paging fields in the PageBean do not reach observers.
        consultationViewModel.consultationListData.postValue(consultationBeanPage.getData().getData());
    }
    @Override
    public void onError(final int status, String message) {
        super.onError(status, message);
        ToastUtils.showShort(message);
        // Null rather than a list marks a failed load for observers.
        consultationViewModel.consultationListData.postValue(null);
    }
}
