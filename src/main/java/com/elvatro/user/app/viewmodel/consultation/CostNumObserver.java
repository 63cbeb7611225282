/*
 * Publishes the cost-number response to costNumData. On error it shows the message as a toast and
 * posts null, so observers see a null value as failure.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CostNumBean;

import com.blankj.utilcode.util.ToastUtils;

public class CostNumObserver extends BaseViewModel.SimpleObserver<ResponseBean<CostNumBean>> {

    public final ConsultationViewModel consultationViewModel;

    public CostNumObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CostNumBean> costNumBean) {
        // Only the data part of the ResponseBean is posted.
        consultationViewModel.costNumData.postValue(costNumBean.getData());
    }
    @Override
    public void onError(final int status, String message) {
        super.onError(status, message);
        ToastUtils.showShort(message);
        // Posted after the toast, so observers receive null as a failure signal.
        consultationViewModel.costNumData.postValue(null);
    }
}
