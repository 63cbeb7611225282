/*
 * Reports a follow request to followResult: true when the call succeeds and false on error, after
 * the error message is shown as a toast.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

public class FollowTeacherObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    public final ConsultationViewModel consultationViewModel;

    public FollowTeacherObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> consultationBeanPage) {
        // The response body is ignored; reaching onSuccess alone counts as followed.
        consultationViewModel.followResult.postValue(true);
    }
    @Override
    public void onError(final int status, String message) {
        super.onError(status, message);
        ToastUtils.showShort(message);
        // Posting false lets the screen restore its follow control after a failure.
        consultationViewModel.followResult.postValue(false);
    }
}
